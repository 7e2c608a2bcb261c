package app.core

import androidx.recyclerview.widget.RecyclerView

/** The list holder handed to drag listeners. */
typealias BaseWrapper<T> = RecyclerView.ViewHolder
