/*
 * Builds an AdPlayerScope from the a0_2 that c_2 returns for the "default_dispatcher" string, cast
 * to a0_2.
 */
package di

import com.unity3d.ads.adplayer.AdPlayerScope
import df.a_2
import ef.b_2
import gd.a0_2
import gf.c_2

object AdPlayerScopeProvider : Function2<c_2,a_2,AdPlayerScope>{override operator fun invoke(`$this$factory`:c_2,it: a_2)=AdPlayerScope(`$this$factory`.a(null,a0_2::class,b_2("default_dispatcher")) as a0_2)}
