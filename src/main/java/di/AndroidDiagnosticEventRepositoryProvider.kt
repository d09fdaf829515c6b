/*
 * Creates a new AndroidDiagnosticEventRepository on every invoke without looking anything up
 * through c_2.
 */
package di

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import df.a_2
import gf.c_2

object AndroidDiagnosticEventRepositoryProvider : Function2<c_2,a_2,AndroidDiagnosticEventRepository>{override operator fun invoke(`$this$single`:c_2,it: a_2)=AndroidDiagnosticEventRepository()}
