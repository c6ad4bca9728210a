// Stand-in for the network library's call type (outside code); HttpClient hands the HTTP work to Square's Retrofit.
package com.bytedance.retrofit2;

public interface Call<T> {
    void enqueue(Callback<T> callback);
}
