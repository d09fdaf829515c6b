/*
 * A shared Int callback that ignores its argument, for callers that must pass a handler but need
 * no action.
 */
package app.followers

val NO_OP_HANDLER: (Int) -> Unit = {}
