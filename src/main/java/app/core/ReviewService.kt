package app.core

import android.content.Context

/** Where the review manager would reach the store's review service from: the application. */
class ReviewService(val context: Context)
