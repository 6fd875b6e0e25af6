/*
 * Inflates every generated binding class found in the compiled output and fails with one list
 * naming each layout that threw or left a public view field null. Classes are found by file name
 * and loaded by reflection. They are then split by whether they extend ViewDataBinding, and each
 * group goes through the same inflate-then-inspect check. Layouts named in the companion sets are
 * left out because they need an activity to inflate.
 */
package com.dorvidor.beep.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.dorvidor.beep.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout inflates through its binding class, and every view the binding names is found.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    /**
     * Inflating under the app theme lets the theme attributes used in the layouts resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /** The binding classes of the build, less the layouts whose views are not in the build yet. */
    private fun bindingClasses(): List<Class<*>> {
        // The path is relative to the working directory. If the folder is absent, list() returns
        // null and the !! fails both tests.
        val dir = File("target/classes/com/dorvidor/beep/databinding")
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.dorvidor.beep.databinding." + it.removeSuffix(".class")) }
            .filter { it.simpleName !in WAITING && it.simpleName !in HOSTS_FRAGMENT }
    }

    /**
     * Prefers the static inflate(inflater, parent, attachToParent) and calls it with false.
     * Binding classes without that overload, such as those for merge-rooted layouts, are called
     * through inflate(inflater, parent) instead. The FrameLayout parent supplies layout params
     * without the view being attached to a window.
     */
    private fun inflate(cls: Class<*>): Any {
        val parent = FrameLayout(context)
        return cls.methods.firstOrNull {
            it.name == "inflate" && it.parameterTypes.contentEquals(
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            )
        }?.invoke(null, inflater, parent, false)
            ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
    }

    /** Names of the public view fields that are null after inflating. */
    private fun missingViews(binding: Any): List<String> = binding.javaClass.fields
        .filter { !Modifier.isStatic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
        .filter { it.get(binding) == null }
        .map { it.name }

    private fun check(classes: List<Class<*>>) {
        // runCatching keeps one failing layout from hiding the rest. Reflection wraps an error
        // thrown during inflation in InvocationTargetException, so the cause is reported when
        // there is one.
        val failures = classes.mapNotNull { cls ->
            runCatching { missingViews(inflate(cls)) }.fold(
                { missing -> if (missing.isEmpty()) null else "${cls.simpleName} lacks $missing" },
                { e -> "${cls.simpleName}: ${(e.cause ?: e)}" },
            )
        }
        // Comparing against an empty list puts every failure message into the assertion output at
        // once.
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun viewBindingLayoutsInflate() {
        val classes = bindingClasses().filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }
        // The minimum count catches a folder or filter that finds almost nothing, which would
        // otherwise pass with nothing checked.
        assertEquals(true, classes.size > 30)
        check(classes)
    }

    @Test
    fun dataBindingLayoutsInflateThroughTheAppMapper() {
        val classes = bindingClasses().filter { ViewDataBinding::class.java.isAssignableFrom(it) }
        assertEquals(true, classes.size > 60)
        check(classes)
    }

    /**
     * Both sets are matched by simple class name in bindingClasses, so renaming one of these
     * layouts means renaming its entry here too.
     */
    private companion object {
        /**
         * The nav hosts, which inflate only in an activity and start their graph's first screen.
         */
        val WAITING = setOf(
            "MainActivityBinding", "ActivitySettingsBinding",
            "LoginActivityBinding", "ActivitySavedAddressBinding",
        )

        /** Layouts holding a fragment (the map), which inflate only in a FragmentActivity. */
        val HOSTS_FRAGMENT = setOf("RiderMapsBinding")
    }
}
