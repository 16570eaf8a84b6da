package zi

/** Marker of an event a screen sends to its view model. */
interface ViewEvent
