// Stand-in for authlib's user API service: OFFLINE, or one signed in with an access token.
package com.mojang.authlib.minecraft;

public interface UserApiService {
    UserApiService OFFLINE = new UserApiService() {
        @Override
        public String toString() {
            return "offline";
        }
    };
}
