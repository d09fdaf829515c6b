// Reads Lifecycle.mInternalScopeRef, which lifecycle-common keeps package-private, from inside its package.
package androidx.lifecycle

val Lifecycle.internalScopeRef get() = mInternalScopeRef
