package com.calvedex.transform.data.network.transform;

import android.content.Context;

import com.calvedex.transform.util.Util;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the Call-style services: Retrofit on Util.SERVERURL with the app's shared OkHttp client
 * and Gson. The context is taken for the services' shape; the shared client needs none.
 */
public abstract class TransformServiceMain {

    public TransformServiceMain(Context context) {
    }

    protected Retrofit getRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(Util.SERVERURL)
                .client(Util.getHTPPCLIENT())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
