package com.bytedance.ttgame.main.internal.net;

public interface IRetrofitService {
    /** The account host, ending in "/". */
    String getAccountBsdkUrl();
}
