/*
 * Adapter base whose items sit in a private list that only replaceAll, addAll and clearAllDatas
 * change, each notifying RecyclerView. Binding is passed to holders extending BaseHolder, whose
 * bindUI gets the position and reads the item through getData. Holders of any other type are left
 * unbound.
 */
package com.belneno.appcore.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val datas = ArrayList<T>()

    val isEmpty get() = datas.isEmpty()

    override fun getItemCount() = datas.size

    fun getData(position: Int): T = datas[position]

    fun replaceAll(list: List<T>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    fun addAll(list: List<T>) {
        val start = datas.size
        datas.addAll(list)
        // Notifies only the appended range; for example, 12 items plus 12 more inserts positions
        // 12 to 23.
        notifyItemRangeInserted(start, list.size)
    }

    fun clearAllDatas() {
        datas.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseHolder<*>)?.bindUI(position)
    }

    abstract class BaseHolder<VB : ViewBinding>(binding: VB) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bindUI(position: Int)
    }
}
