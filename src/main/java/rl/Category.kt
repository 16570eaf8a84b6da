/*
 * Each object carries its own identifier as its name, and the chip labels are mapped separately
 * below.
 */
package rl

/**
 * The video list's category (also imported as category.ClickCategory, common.VideoCategory,
 * taglist.Category and, by GetVideoListUseCase, as its sort params): the chip row offers All,
 * Comedy, Action and Drama, and the list starts at Default. [name] is handed to the player with
 * the list's video ids.
 */
sealed class Category(val name: String) {
    object Default : Category("Default")
    object All : Category("All")
    object Comedy : Category("Comedy")
    object Action : Category("Action")
    object Drama : Category("Drama")
}

/** The words on the category chips; GetVideoListUseCase says what each category lists. */
object CategoryNames {
    /**
     * The when covers the whole sealed class, so a new category must get a label here to compile.
     * Default and All share one label.
     */
    @JvmStatic
    fun getLabel(category: Category): String = when (category) {
        Category.Default, Category.All -> "All"
        Category.Comedy -> "Liked"
        Category.Action -> "Newest"
        Category.Drama -> "Top"
    }
}
