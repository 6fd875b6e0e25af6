/*
 * Holds six navigation arguments for a collection screen as one immutable value and converts them
 * to and from Bundle and SavedStateHandle, the two Android containers that carry them. Each
 * container uses the property names as its keys. An instance written by toBundle and read back by
 * fromBundle is equal to the original, and the same holds for the SavedStateHandle pair. When a
 * key is absent, both readers use the constructor's default: an empty string, or false for
 * voucher. When a key holds an explicit null, both readers throw, so a missing argument and a null
 * one are handled differently.
 */
package com.dorvidor.beep.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Implements NavArgs so the navigation library can supply an instance. Every property has a
 * default, so a destination reached without arguments still gets a complete instance.
 */
data class CollectionFragmentArgs(
    val collectionId: String = "",
    val title: String = "",
    val source: String = "",
    val voucher: Boolean = false,
    val applicableBusinesses: String = "",
    val business: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().apply {
        // Keys are string literals that must match the reads in fromBundle. If a key is renamed
        // here only, later reads find nothing under it and silently fall back to the default.
        this.putString("collectionId", this@CollectionFragmentArgs.collectionId)
        this.putString("title", this@CollectionFragmentArgs.title)
        this.putString("source", this@CollectionFragmentArgs.source)
        // Stored as a primitive, so unlike the string entries this one can never be read back as
        // null.
        this.putBoolean("voucher", this@CollectionFragmentArgs.voucher)
        this.putString("applicableBusinesses", this@CollectionFragmentArgs.applicableBusinesses)
        this.putString("business", this@CollectionFragmentArgs.business)
    }

    /**
     * Mirrors toBundle key for key but fills a new SavedStateHandle, so fromSavedStateHandle can
     * rebuild an equal instance.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("collectionId", this@CollectionFragmentArgs.collectionId)
        set("title", this@CollectionFragmentArgs.title)
        set("source", this@CollectionFragmentArgs.source)
        set("voucher", this@CollectionFragmentArgs.voucher)
        set("applicableBusinesses", this@CollectionFragmentArgs.applicableBusinesses)
        set("business", this@CollectionFragmentArgs.business)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, and does so
            // before the first get call can trigger unparcelling.
            bundle.setClassLoader(CollectionFragmentArgs::class.java.classLoader)
            val __collectionId : String?
            if (bundle.containsKey("collectionId")) {
                // containsKey is checked first because getString returns null both for a missing
                // key and for a stored null. For example, putString("collectionId", null) passes
                // containsKey, getString then returns null, and the check below throws instead of
                // substituting "".
                __collectionId = bundle.getString("collectionId")
                if (__collectionId == null) {
                    throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only a truly absent key reaches this fallback to the constructor default.
                __collectionId = ""
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = ""
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                __source = ""
            }
            val __voucher : Boolean
            if (bundle.containsKey("voucher")) {
                // A primitive read cannot be null, so this field has no null check. getBoolean
                // returns false when the key holds a value of another type.
                __voucher = bundle.getBoolean("voucher")
            } else {
                __voucher = false
            }
            val __applicableBusinesses : String?
            if (bundle.containsKey("applicableBusinesses")) {
                __applicableBusinesses = bundle.getString("applicableBusinesses")
                if (__applicableBusinesses == null) {
                    throw IllegalArgumentException("Argument \"applicableBusinesses\" is marked as non-null but was passed a null value.")
                }
            } else {
                __applicableBusinesses = ""
            }
            val __business : String?
            if (bundle.containsKey("business")) {
                __business = bundle.getString("business")
                if (__business == null) {
                    throw IllegalArgumentException("Argument \"business\" is marked as non-null but was passed a null value.")
                }
            } else {
                __business = ""
            }
            // Arguments are passed by position, so this order must match the constructor's
            // parameter order.
            return CollectionFragmentArgs(__collectionId, __title, __source, __voucher, __applicableBusinesses,
                    __business)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollectionFragmentArgs {
            val __collectionId : String?
            if (savedStateHandle.contains("collectionId")) {
                // Reads whatever the handle holds under the key. The contains check above is what
                // separates an absent key from a stored null.
                __collectionId = savedStateHandle["collectionId"]
                if (__collectionId == null) {
                    throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value")
                }
            } else {
                __collectionId = ""
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = ""
            }
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle["source"]
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                __source = ""
            }
            // Read as nullable here, unlike in fromBundle, because a handle can store a null under
            // the voucher key. Such a null is rejected rather than treated as false.
            val __voucher : Boolean?
            if (savedStateHandle.contains("voucher")) {
                __voucher = savedStateHandle["voucher"]
                if (__voucher == null) {
                    throw IllegalArgumentException("Argument \"voucher\" of type boolean does not support null values")
                }
            } else {
                // As in fromBundle, a missing voucher key means false.
                __voucher = false
            }
            val __applicableBusinesses : String?
            if (savedStateHandle.contains("applicableBusinesses")) {
                __applicableBusinesses = savedStateHandle["applicableBusinesses"]
                if (__applicableBusinesses == null) {
                    throw IllegalArgumentException("Argument \"applicableBusinesses\" is marked as non-null but was passed a null value")
                }
            } else {
                __applicableBusinesses = ""
            }
            val __business : String?
            if (savedStateHandle.contains("business")) {
                __business = savedStateHandle["business"]
                if (__business == null) {
                    throw IllegalArgumentException("Argument \"business\" is marked as non-null but was passed a null value")
                }
            } else {
                __business = ""
            }
            // Uses the same positional order as the return in fromBundle, so both readers build
            // identical instances from equivalent input.
            return CollectionFragmentArgs(__collectionId, __title, __source, __voucher, __applicableBusinesses,
                    __business)
        }
    }
}
