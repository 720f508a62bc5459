/*
 * Reports whether the system has an active network, using the Context passed to the constructor.
 */
package com.syrinor.Other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Internet {

    Context context;
    public Internet(Context context)
    {
        this.context = context;
    }

    public boolean net_Connected()
    {

        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Any non-null active network counts as connected, and nothing checks that a server is
        // actually reachable.
        if(networkInfo!=null)
        {
            return true;
        }else
        {
            return false;
        }
    }
}
