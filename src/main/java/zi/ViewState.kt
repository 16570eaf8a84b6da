package zi

/** Marker of a screen's state (also imported as mvi., app.mvi., ui., contract. and base. names). */
interface ViewState
