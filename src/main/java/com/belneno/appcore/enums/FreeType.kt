/*
 * Enum with exactly two constants, FEE and FREE, declared in that order.
 */
package com.belneno.appcore.enums

enum class FreeType {
    FEE, FREE
}
