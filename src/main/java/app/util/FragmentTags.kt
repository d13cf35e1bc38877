package app.util

/** The tag FragmentStateAdapter gives a page's fragment: the prefix and the item id. */
object FragmentTags {
    @JvmStatic
    fun makeFragmentName(prefix: String, id: Int): String = prefix + id
}
