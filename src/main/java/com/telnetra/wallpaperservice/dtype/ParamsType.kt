/*
 * Base for typed setting parameters: a mutable current value plus a subclass-supplied default.
 */
package com.telnetra.wallpaperservice.dtype

import com.belneno.common.entity.BaseEntity

abstract class ParamsType<V> : BaseEntity() {
    var value: V? = null;

    abstract fun defaultValue(): V?;
}
