// Stand-in for the sign-in module (com.viterbibi.module_user): a token signs the user in, kept in memory.
package com.viterbibi.module_user.entity;

public class UserInfoEntity {
    private final String token;

    public UserInfoEntity(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
