// Stand-in for androidx.datastore's NoOpCorruptionHandler (w0.a), not served.
package w0

class a_2<T>
