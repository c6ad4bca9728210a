/*
 * Whether a user is currently signed in.
 */
package com.bytedance.ttgame.rocketapi.account;

public interface IAccountService {
    boolean isLogin();
}
