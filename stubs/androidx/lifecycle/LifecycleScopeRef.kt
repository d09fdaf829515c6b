// Stand-in for the shrinker's name `a` of Lifecycle.mInternalScopeRef (package-private in lifecycle-common).
package androidx.lifecycle

val Lifecycle.a get() = mInternalScopeRef
