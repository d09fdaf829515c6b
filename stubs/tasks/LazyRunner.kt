// Stand-in for a Firebase SDK lazy-task helper that the shrinker renamed and merged into
// UserInfoLoader's other kinds (not served): the member called.
package tasks

abstract class LazyRunner<T> {
    abstract fun run(): T

    companion object {
        @JvmStatic
        fun compute(runner: LazyRunner<*>): Any? = runner.run()
    }
}
