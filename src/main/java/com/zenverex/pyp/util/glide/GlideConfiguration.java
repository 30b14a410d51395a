/*
 * Registers the app's Glide module; registerComponents has an empty body, so Glide keeps its
 * default registry of loaders and decoders.
 */
package com.zenverex.pyp.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Title: GlideConfiguration </el>
 * Description: Configuración de glide module<el />
 */
public class GlideConfiguration extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
