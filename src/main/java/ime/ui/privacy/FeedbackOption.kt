package ime.ui.privacy

/** One option of a choice; [ItemClickAction] hands its [value] to the selection callback. */
internal class FeedbackOption(val value: Any)
