/*
 * Glide module registered through the annotation. Returning false skips looking for modules
 * declared in the app manifest.
 */
package com.obriren.lib.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的Glide模块
 */
@GlideModule
public class MAppGlideModule extends AppGlideModule {

    // 不解析清单中的Glide模块
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
