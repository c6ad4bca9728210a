package com.bytedance.ttgame.module.account.passport;

import com.bytedance.bdturing.TwiceVerifyDepend;

/** The account module's second-verification hooks: it takes the verification SDK's own behaviour for each. */
public class DefaultTwiceVerifyDepend implements TwiceVerifyDepend {
}
