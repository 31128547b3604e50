// Stand-in for authlib's authentication service: no sign-in service is reached; every service it
// makes is a signed-in one that holds its token.
package com.mojang.authlib.yggdrasil

import com.mojang.authlib.minecraft.UserApiService

class YggdrasilAuthenticationService {
    fun createUserApiService(accessToken: String): UserApiService = object : UserApiService {
        override fun toString() = "signed in"
    }
}
