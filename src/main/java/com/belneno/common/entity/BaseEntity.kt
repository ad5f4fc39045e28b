/*
 * Serializable root for entities, letting them travel as Serializable extras.
 */
package com.belneno.common.entity

import java.io.Serializable

open class BaseEntity : Serializable
