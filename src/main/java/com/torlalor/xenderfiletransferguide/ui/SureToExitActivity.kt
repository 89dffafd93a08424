package com.torlalor.xenderfiletransferguide.ui

import android.os.Bundle
import android.widget.RatingBar

import androidx.appcompat.app.AppCompatActivity

import com.torlalor.xenderfiletransferguide.R

import app.ads.SureToExitRatingListener

/**
 * The exit prompt that Back on the start and status screens opens: a rating of the app, handled
 * by SureToExitRatingListener.
 */
class SureToExitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sure_to_exit)
        // Each rating change is handled at once: in the tests 4 stars open the store page, while 3
        // or 1 open the feedback mail.
        findViewById<RatingBar>(R.id.ratingBar).onRatingBarChangeListener = SureToExitRatingListener(this)
    }
}
