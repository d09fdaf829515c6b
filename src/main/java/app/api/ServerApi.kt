/*
 * Two profile sources, each found again from its stored ordinal.
 */
package app.api

/**
 * Where the profile fetch reads a user, chosen by Hawk "extra_server_api" (the key is the ordinal):
 * the profile page itself, or the node/share/user JSON endpoint through Retrofit.
 */
enum class ServerApi {
    COMMON_SERVER_API, NODE_SHARE_API;

    companion object {
        /**
         * map[0] gives COMMON_SERVER_API and map[1] gives NODE_SHARE_API; any other key gives
         * null.
         */
        val map = entries.associateBy { it.ordinal }
    }
}
