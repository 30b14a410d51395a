/*
 * Shows the earnings screen by setting the inflated layout as content in onCreate, then
 * configuring the toolbar with a fixed title.
 */
package com.zenverex.pyp.ui

import android.os.Bundle
import com.zenverex.pyp.databinding.ActivityMisGananciasBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MisGananciasActivity : Hilt_MisGananciasActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val bind by lazy { ActivityMisGananciasBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        configToolBar()



    }
    fun configToolBar() {
        setupToolbar(bind.toolbar)
        setScreenTitle("Mis Ganancias")
    }
}
