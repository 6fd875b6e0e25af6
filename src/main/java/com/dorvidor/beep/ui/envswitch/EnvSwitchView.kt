/*
 * Floating DoKit debug panel that lists test environments and points the server URLs at the one
 * picked. onViewCreated builds the list, and the row equal to Constants.currentEnv is highlighted.
 * Tapping a row runs switch on both the auth and base URLs, saves them through SharePreUtil and
 * closes the panel. switch splits a URL on dots, replaces the segments containing "test", and
 * getEnv(Array) joins the segments back.
 */
package com.dorvidor.beep.ui.envswitch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView
import com.didichuxing.doraemonkit.kit.core.DoKitViewLayoutParams
import com.dorvidor.beep.R
import com.dorvidor.beep.core.network.Constants
import com.dorvidor.beep.utils.legacy.SharePreUtil

/**
 * Description: 环境切换
 */
class EnvSwitchView : AbsDoKitView() {
    private lateinit var mEnvRv: RecyclerView
    private var mBaseQuickAdapter: BaseQuickAdapter<*, *>? = null
    private lateinit var envList: MutableList<String>

    override fun onCreate(context: Context) {
    }

    override fun onCreateView(context: Context, rootView: FrameLayout): View {
        return LayoutInflater.from(context).inflate(R.layout.envswitch_fragment, rootView, false)
    }

    override fun onViewCreated(rootView: FrameLayout) {
        val mLeftIv = findViewById<ImageView>(R.id.mLeftIv)
        mEnvRv = findViewById<RecyclerView>(R.id.mEnvRv)!!
        mLeftIv!!.setOnClickListener {
            DoKit.removeFloating(mClazz = EnvSwitchView::class.java)
        }
        mEnvRv.layoutManager = LinearLayoutManager(context)
        // Must be assigned before getEnv() below, which appends to this list.
        envList = ArrayList()
        mBaseQuickAdapter =
            object : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_env_child, getEnv().toMutableList()) {
                override fun convert(helper: BaseViewHolder, env: String?) {
                    helper.setText(R.id.mChildTv, env)
                    if (Constants.currentEnv == env) {
                        helper.setBackgroundColor(R.id.mChildTv, resources!!.getColor(R.color.colorPrimary))
                    } else {
                        helper.setBackgroundColor(R.id.mChildTv, resources!!.getColor(R.color.common_white))
                    }
                    helper.getView<View>(R.id.mChildTv).setOnClickListener {
                        // Both URLs get the same env name, and they are saved before the panel is
                        // removed.
                        Constants.AUTH_SERVER_URL = switch(Constants.AUTH_SERVER_URL, env)
                        Constants.BASE_SERVER_URL = switch(Constants.BASE_SERVER_URL, env)
                        saveEnvToLocal()
                        DoKit.removeFloating(this@EnvSwitchView)
                    }
                }
            }
        mEnvRv.adapter = mBaseQuickAdapter
    }


    /**
     * 将环境存入Sp
     */
    private fun saveEnvToLocal() {
        // Stored under these two keys, one per URL.
        SharePreUtil.putString("BASE_AUTH_URL", Constants.AUTH_SERVER_URL)
        SharePreUtil.putString("BASE_URL", Constants.BASE_SERVER_URL)
    }

    override fun onPause() {}
    override fun initDokitViewLayoutParams(params: DoKitViewLayoutParams) {
        params.width = -1
        params.height = -1
    }

    /**
     * 具体的切换
     */
    private fun switch(url: String, env: String?): String {
        // Example: "a.test3.b" with env "test7" gives segments a, test3, b, and the middle one is
        // replaced, so the result is "a.test7.b". A null env leaves the URL unchanged.
        val split = url.split(Regex("\\.")).toTypedArray()
        for (i in split.indices) {
            val s = split[i]
            // The whole segment is replaced whenever it contains "test" anywhere, not only when it
            // equals a test name.
            if (s.contains("test") && null != env) {
                split[i] = env
            }
        }
        return getEnv(split)
    }

    /**
     * 用"."把各段拼回url
     */
    private fun getEnv(env: Array<String>): String {
        var url = ""
        for (anEnv in env) {
            url += anEnv + "."
        }
        // Drops the trailing dot added by the loop; split always yields at least one segment, so
        // url is never empty here.
        return url.substring(0, url.length - 1)
    }

    private fun getEnv(): List<String?> {
        // Appends test1 through test23 to envList and returns that same list.
        for (i in 1.."23".toInt()) {
            envList.add("test" + i.toString())
        }
        return envList
    }
}
