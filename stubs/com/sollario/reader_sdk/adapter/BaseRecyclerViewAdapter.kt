/*
 * Stand-in for the PDF reader SDK's BaseRecyclerViewAdapter (com.sollario.reader_sdk.adapter), which
 * no registry serves: the base of the reader's list adapters over items of type T.
 */
package com.sollario.reader_sdk.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
