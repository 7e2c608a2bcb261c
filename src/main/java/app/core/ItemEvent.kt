package app.core

/** An item of an options popup, as a popup's callback receives it (OperationInfo or KeyValuePair). */
interface ItemEvent
