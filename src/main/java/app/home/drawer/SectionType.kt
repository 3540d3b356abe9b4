package app.home.drawer

/** The drawer's sections whose rows fold behind an expand row (ExpandItemBinder.ExpandItem). */
enum class SectionType { PINNED, PROJECT, SESSION }
