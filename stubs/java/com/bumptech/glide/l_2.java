// Stand-in for Glide's RequestManager (minified): the Glide instance and the context that requests are made for.
package com.bumptech.glide;

import android.content.Context;

public final class l_2 {
    public final b_2 i;
    public final Context j;

    l_2(b_2 glide, Context context) {
        i = glide;
        j = context;
    }
}
