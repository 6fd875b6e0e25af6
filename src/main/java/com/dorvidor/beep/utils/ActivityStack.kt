package com.dorvidor.beep.utils

import android.app.Activity
import java.util.Stack

/**
 * Activity 栈管理类
 */
object ActivityStack {
    /**
     * Insertion order is kept, so the last activity added is the top that peek returns.
     */
    private var stack = Stack<Activity>()

    /**
     * 添加到 Activity 栈中
     * @param activity 要添加的 Activity
     */
    @Synchronized
    fun addActivity(activity: Activity) {
        stack.add(activity)
    }

    /**
     * 从 Activity 栈中移除
     * @param activity 要移除的 Activity
     */
    @Synchronized
    fun removeActivity(activity: Activity) {
        stack.remove(activity)
    }

    /**
     * 结束 Activity
     * @param cls Activity 的 Class 类型
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in stack) {
            // Exact class match: subclasses of cls do not count.
            if (activity::class.java == cls) {
                finishActivity(activity)
                // Only the first match, the earliest added, is finished. Leaving the loop matters
                // because finishActivity removes from the stack being iterated.
                break
            }
        }
    }

    /**
     * 获取栈顶 Activity
     * @return 栈顶 Activity（栈为空时抛出 EmptyStackException）
     */
    fun getTopActivity(): Activity? {
        return stack.peek()
    }

    /**
     * 获取栈顶 Activity（若其是指定类型，则返回，否则返回 null）
     * @param cls Activity 的 Class 类型
     * @return 栈顶的 Activity，若其为该类型
     */
    fun getTopOrNull(cls: Class<*>): Activity? {
        // The emptiness check comes first because peek throws on an empty stack. This method
        // returns null instead.
        val top = if (stack.isEmpty()) null else stack.peek()?.javaClass
        return if (top != null && top == cls) stack.peek() else null
    }

    /**
     * 在 Activity 栈中查找
     * @param cls Activity 的 Class 类型
     * @return 找到的 Activity，若未找到则返回 null
     */
    fun findActivity(cls: Class<*>): Activity? {
        for (activity in stack) {
            if (activity::class.java == cls) {
                return activity
            }
        }
        return null
    }

    /**
     * 结束指定 Activity
     * @param activity 要结束的 Activity
     */
    fun finishActivity(activity: Activity?) {
        activity?.let {
            it.finish()
            stack.remove(it)
        }
    }

    /**
     * 检查 Activity 栈中是否包含指定 Activity
     * @param cls Activity 的 Class 类型
     * @return 若存在则返回 true，否则返回 false
     */
    fun containsActivity(cls: Class<*>): Boolean {
        for (activity in stack) {
            if (activity::class.java == cls) {
                return true
            }
        }
        return false
    }

    /**
     * 结束所有 Activity
     */
    fun finishAllActivity() {
        for (activity in stack) {
            activity?.finish()
        }
        // Cleared once after the loop, so the stack is empty afterwards even for activities whose
        // finish has not completed.
        stack.clear()
    }

    /**
     * 获取 Activity 栈的大小
     * @return 栈中 Activity 的数量
     */
    fun activitySize() = stack.size

    /**
     * 检查 Activity 栈是否为空
     * @return 若为空则返回 true，否则返回 false
     */
    fun isEmpty() = stack.isEmpty()
}
