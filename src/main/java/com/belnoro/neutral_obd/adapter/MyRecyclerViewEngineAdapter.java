/*
 * Lists FaultCodeBean entries in card rows, each showing the bean's content in one text view and
 * its title in another. The adapter keeps the list passed to its constructor rather than a copy,
 * so addItem and deleteItem change the caller's list too. The click listener lives in a static
 * field, so all instances share whichever listener was set last.
 */
package com.belnoro.neutral_obd.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.bean.FaultCodeBean;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerViewEngineAdapter extends RecyclerView.Adapter<MyRecyclerViewEngineAdapter.DataObjectHolder>
{
	private static String LOG_TAG = "MyRecyclerViewAdapter";
	/**
	 * Static, so calling setOnItemClickListener on any instance replaces the listener for every
	 * instance.
	 */
	private static MyClickListener myClickListener;

	int[] imgRes=new int[]{};

	List<FaultCodeBean> lisDynamictitle = new ArrayList<>();
	List<String> listunit = new ArrayList<>();

	Context context;

	int positiononevalue;
	int positiontwovalue;
	int positionthreevalue;


	public void setPositiononevalue(int positiononevalue) {
		this.positiononevalue = positiononevalue;
	}


	public void setPositiontwovalue(int positiontwovalue) {
		this.positiontwovalue = positiontwovalue;
	}


	public void setPositionthreevalue(int positionthreevalue) {
		this.positionthreevalue = positionthreevalue;
	}


	public static class DataObjectHolder extends RecyclerView.ViewHolder
	{
		TextView label;
		TextView dateTime;

		public DataObjectHolder(View itemView, Context context)
		{
			super(itemView);
			label = (TextView) itemView.findViewById(R.id.textView);
			dateTime = (TextView) itemView.findViewById(R.id.textView2);
			// Logged once per created holder, which means once per inflated row rather than per
			// bind.
			Log.i(LOG_TAG, "Adding Listener");

		}
	}

	public MyRecyclerViewEngineAdapter(Context engineMonitorAcitivity, List<FaultCodeBean> faultCodeBeanList)
	{
		lisDynamictitle = faultCodeBeanList;
		this.context = engineMonitorAcitivity;
	}

	public void setOnItemClickListener(MyClickListener myClickListener)
	{
		MyRecyclerViewEngineAdapter.myClickListener = myClickListener;
	}

	@Override
	public MyRecyclerViewEngineAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Inflated with the parent's context and attachToRoot false, leaving the RecyclerView to
		// attach the row.
		View view = LayoutInflater.from(parent.getContext())
				  .inflate(R.layout.card_view_rowengine, parent, false);
		MyRecyclerViewEngineAdapter.DataObjectHolder dataObjectHolder = new MyRecyclerViewEngineAdapter.DataObjectHolder(view, context);
		return dataObjectHolder;
	}

	@Override
	public void onBindViewHolder(MyRecyclerViewEngineAdapter.DataObjectHolder holder, int position) {



		// label shows the fault content and dateTime shows the fault title of the same bean.
		holder.label.setText(lisDynamictitle.get(position).getFaultcodecontent());
		holder.dateTime.setText(lisDynamictitle.get(position).getFaultcodetitle());


	}

	/**
	 * Appends without notifying, so the caller must notify the adapter for the new row to appear.
	 */
	public void addItem(FaultCodeBean title)
	{
		lisDynamictitle.add(title);
	}


	/**
	 * index must lie in 0 to size-1 or List.remove throws IndexOutOfBoundsException;
	 * notifyItemRemoved then lets the RecyclerView animate the removal.
	 */
	public void deleteItem(int index) {
		lisDynamictitle.remove(index);
		notifyItemRemoved(index);
	}

	@Override
	public int getItemCount()
	{
		return lisDynamictitle.size();
	}

	/**
	 * Receives the clicked position and the row's view.
	 */
	public interface MyClickListener {
		public void onItemClick(int position, View v);
	}


}
