// Stand-in for the verification SDK's second-verification hooks (outside code); the stand-in challenge calls none.
package com.bytedance.bdturing;

public interface TwiceVerifyDepend {
}
