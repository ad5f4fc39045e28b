/*
 * Describes one editable effect parameter: key, value type, label and required flag.
 */
package com.belneno.effects.manifest

import com.telnetra.wallpaperservice.dtype.ParamsType

class ManifestParams(
    val key: String,
    val type: ParamsType<*>,
    val name: String? = null,
    val isRequired: Boolean = false
)
