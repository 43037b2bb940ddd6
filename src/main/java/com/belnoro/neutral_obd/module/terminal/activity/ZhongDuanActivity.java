/*
 * Runs a chat-style terminal that sends typed commands to a vehicle adapter through
 * ObdGatewayService and shows the matching replies. onCreate binds the service over Wi-Fi or
 * Bluetooth, depending on the stored "isexist" setting. It then installs the reply listener for
 * that transport and starts a once-a-second polling runnable gated by MyApplication.Zhongduankey.
 * generateMsg adds the typed command as a right bubble, saves it to the "keyhistory" list shown in
 * the horizontal bar, stores it as "zhilingtou" and queues it, then sets xianshikey so the next
 * reply matching that command is added once as a left bubble. The chat list is shared by reference
 * between the activity and ChatMsgAdapter.
 */
package com.belnoro.neutral_obd.module.terminal.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.terminal.bean.Book;
import com.belnoro.neutral_obd.module.terminal.bean.BookAdapter;
import com.belnoro.neutral_obd.module.terminal.bean.CustomTitleBar;
import com.belnoro.neutral_obd.module.terminal.bean.MsgChatBody;
import com.belnoro.neutral_obd.popwindow.PopupLayout;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 终端UI
 */
public class ZhongDuanActivity extends BaseActivity implements View.OnClickListener
{

	private CustomTitleBar titleBar;
	private EditText msg;
	private TextView send2;
	private NestedScrollView scrollView;
	private RecyclerView recyclerView;
	private RecyclerView msgRecyclerView;
	private EditText inputtext;
	private LinearLayout cancelLayout;
	private ChatMsgAdapter adapter2;
	/**
	 * Bubble type for commands typed by the user; ChatMsgAdapter shows these on the right.
	 */
	public static final int CHAT_MSG_TYPE_RIGHT = 1;
	/**
	 * Bubble type for adapter replies and the opening prompt, shown on the left.
	 */
	public static final int CHAT_MSG_TYPE_LEFT = 2;
	/**
	 * Chat history behind adapter2; the same object is handed to ChatMsgAdapter, so adding here
	 * and calling notifyDataSetChanged updates the screen.
	 */
	private ArrayList<MsgChatBody> list;
	private LinearLayout putmid;
	/**
	 * Set from onAttachFragment; connectduan calls it with 2 when the service reports the
	 * connection dropped.
	 */
	private MainActivity.OnClickActivityListener mOnClickActivityListener;
	/**
	 * In-memory command history shown in the horizontal bar and saved under "keyhistory" after
	 * each change.
	 */
	private List<Book> bookList =new ArrayList<Book>();
	BookAdapter bookadapter;
	private LinearLayout deletelayout;
	// 服务连接
	private ObdGatewayServiceConnection mServiceConnection =null;
	private Intent mServiceIntent=null;
	private IPostListener mListener =null;
	/**
	 * Stays true unless the Bluetooth adapter is missing or disabled, in which case no service is
	 * bound.
	 */
	private boolean preRequisites = true;             	// 发布先决条件

	/**
	 * Set after a command is sent; the first matching reply clears it, so later replies, including
	 * those to the polling commands, are not shown until the next send.
	 */
	private boolean xianshikey=false;
	private Handler mHandler = new Handler();
	/**
	 * Bluetooth polling loop: while Zhongduankey is true it queues commands and re-posts itself
	 * after 1000 ms. If the flag is false when it runs, it stops, and nothing else in this
	 * activity posts it again.
	 */
	private Runnable mQueueCommands = new Runnable()
	{
		public void run()
		{
			if (MyApplication.Zhongduankey) {
				updateQueue();
				mHandler.postDelayed(mQueueCommands, 1000);
			}
		}
	};
	/**
	 * Wi-Fi polling loop: keeps re-posting every 1000 ms while Zhongduankey is true and a
	 * connection object exists, but only queues data while the connection reports isRunning. Ticks
	 * before the service is running are skipped rather than ending the loop.
	 */
	private Runnable mQueuewifiCommands = new Runnable()
	{
		public void run()
		{
			if (MyApplication.Zhongduankey) {
				if (mServiceConnection!=null) {
					if (mServiceConnection.isRunning()) {
						queuewifiCommands();
					}
					if (mHandler!=null) {
						mHandler.postDelayed(mQueuewifiCommands, 1000);
					}
				}
			}
		}
	};

	/**
	 * Queues three fixed commands per tick on MainActivity's static connection, not on this
	 * activity's own mServiceConnection.
	 */
	private void updateQueue() {
		// Only add OBD commands to the queue if OBD is connected
		if (MainActivity.mServiceConnection!=null ) {
			MyCommand speedCmd = new MyCommand("03");
			MyCommand rpmCmd = new MyCommand("010D");

			MyCommand zhilingtou = new MyCommand("ATL0");

			MainActivity.mServiceConnection.addJobToQueue(new ObdCommandJob(speedCmd));
			MainActivity.mServiceConnection.addJobToQueue(new ObdCommandJob(rpmCmd));
			MainActivity.mServiceConnection.addJobToQueue(new ObdCommandJob(zhilingtou));

		}
	}
	/**
	 * Queues the raw request string with a trailing carriage return, the same terminator
	 * generateMsg appends to typed Wi-Fi commands.
	 */
	private void queuewifiCommands() {

		if (mServiceConnection!=null ) {

			mServiceConnection.addwifiDataToQueue("01 0D\r");

		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhongduan);
		// initMsgs must run first: it creates list, adapter2 and the handler that the listeners
		// and runnables below use.
		initMsgs();


		// The stored "isexist" value picks the transport: "wifi" uses the raw Wi-Fi queue, and
		// anything else, including the empty default, uses the Bluetooth job path.
		if (((String)SPUtils.getParam(ZhongDuanActivity.this,"isexist","")).equals("wifi")){
			//进行网络判断

			ConnectivityManager con  =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifi = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo.State wf = wifi.getState();
			// The service is bound only while Wi-Fi is connected or connecting; otherwise
			// mServiceConnection stays null and the send button does nothing.
			if(wf == NetworkInfo.State.CONNECTED || wf == NetworkInfo.State.CONNECTING) {

				mServiceIntent =new Intent(ZhongDuanActivity.this,ObdGatewayService.class);
				mServiceConnection =new ObdGatewayServiceConnection();
				bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

				if (mServiceConnection!=null){
					mServiceConnection.setWifiServiceListener(new WifiDataListener() {
						@Override
						public void bluStateUpdate(String datastring) {
							// A "NODATA" update is ignored; anything else is trimmed and matched
							// against the last sent command.
							if (datastring.equals("NODATA")){
							}else{
								analysisData(datastring.trim());
							}
						}

						@Override
						public void wificonnectstate() {

						}

					});

					// Polling starts right after bindService; the runnable's isRunning check
					// covers the time before the connection is running.
					mHandler.post(mQueuewifiCommands);

				}


			}
		}else{
			mListener=new IPostListener()
			{
				@Override
				public void stateUpdate(final ObdCommandJob job)
				{
					job.getCommand().getName();
					String cmdResult = job.getCommand().getFormattedResult();
					if (cmdResult.contains("OK")){
						Log.i("hahhah","*****");
					}
					Log.i("hahhah","*****"+ cmdResult);

					if (!cmdResult.equals(null)&&!cmdResult.equals("")){
						String zhilingtou  =(String)SPUtils.getParam(ZhongDuanActivity.this,"zhilingtou","");//指令头

						// Keeps only the text after the "command result:" marker by skipping its
						// 15 characters; for example "... command result: 41 0D 00" gives "41 0D
						// 00".
						String resulttext = cmdResult.substring(cmdResult.indexOf("command result:")+15).toString().trim();
						// First match rule: the reply contains the last command followed by OK,
						// case-insensitively; e.g. command "ATE0" matches a reply containing
						// "ate0ok".
						if (resulttext.toLowerCase().contains((zhilingtou+"OK").trim().toLowerCase())){
							// Callbacks are posted to the UI thread because they change list and
							// adapter2.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (xianshikey) {
										MsgChatBody msg = new MsgChatBody(resulttext, CHAT_MSG_TYPE_LEFT);
										list.add(msg);
										adapter2.notifyDataSetChanged();
										xianshikey=false;
									}
								}
							});
						}else{
							// Second rule: the reply starts with the last command,
							// case-insensitively; e.g. command "0100" and reply "0100 41 00"
							// compare the first four characters, "0100".
							if (resulttext!=null && resulttext!="" && zhilingtou != "" && resulttext.length() >= zhilingtou.length()){
								String substring = resulttext.substring(0, zhilingtou.length());

								if (zhilingtou.toLowerCase().equals(substring.toLowerCase())){
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (xianshikey) {
												MsgChatBody msg = new MsgChatBody(resulttext, CHAT_MSG_TYPE_LEFT);
												list.add(msg);
												adapter2.notifyDataSetChanged();
												xianshikey=false;
											}
										}
									});
							}
						}
					}
				}
			}

				@Override
				public void connectduan() {
					// Handles a dropped connection: it tells the attached fragment (code 2) and
					// sets MyApplication.connectcoutcontral, both only when such a fragment
					// exists, then asks the service connection to stop its socket.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (mOnClickActivityListener != null) {
								mOnClickActivityListener.onClickActivity(2);
								MyApplication.connectcoutcontral = true;
							}
							mServiceConnection.stopSocketziyuan();
						}
					});

				}
			};

			// The Bluetooth path needs an adapter that is present and enabled; otherwise no
			// service is bound, so neither polling nor sending happens.
			BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
			if (mBtAdapter == null) {
				preRequisites =false;
			} else if (!mBtAdapter.isEnabled()) {
				preRequisites =false;
			}
			if (preRequisites) {
				mServiceIntent = new Intent(ZhongDuanActivity.this,ObdGatewayService.class);
				mServiceConnection = new ObdGatewayServiceConnection();
				mServiceConnection.setServiceListener(mListener);
				bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
			}
			// Polling starts only when a connection object was created above.
			if (mServiceConnection != null) {
				mHandler.post(mQueueCommands);

			}
		}

		// History is loaded into bookList before the adapter receives it.
		initBooks();
		RecyclerView recyclerView=(RecyclerView) findViewById(R.id.id_recycler_view);
		LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		bookadapter =new BookAdapter();
		bookadapter.setBookList(bookList);

		recyclerView.setAdapter(bookadapter);
		bookadapter.setOnRecyclerViewItemClickListener(new BookAdapter.OnItemClickListener() {
			@Override
			public void onClick(int pos) {
				// A tap copies the history entry into the input box without sending it.
				msg.setText(bookList.get(pos).getName());

			}

			@Override
			public void onLongClick(final int pos) {
				View appView =View.inflate(ZhongDuanActivity.this,R.layout.layout_bottom_menu,null);
				//bottom show
				final PopupLayout popupLayout =PopupLayout.init(ZhongDuanActivity.this,appView);
				//対象view の点击事件
				View.OnClickListener listener = new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						switch (v.getId()) {
							// Delete removes the entry at pos, redraws the bar and saves the
							// shortened list back to "keyhistory".
							case R.id.menu_1://第一个删除
								bookList.remove(pos);
								bookadapter.notifyDataSetChanged();
								popupLayout.dismiss();
								SPUtils.putBook("keyhistory", ZhongDuanActivity.this, bookList);
								break;
							case R.id.menu_2:
								popupLayout.dismiss();
								break;
						}
					}
				};
				appView.findViewById(R.id.menu_1).setOnClickListener(listener);
				appView.findViewById(R.id.menu_2).setOnClickListener(listener);
				popupLayout.setUseRadius(true);
				popupLayout.show(PopupLayout.POSITION_BOTTOM);
			}
		});

		titleBar =(CustomTitleBar) findViewById(R.id.titleBar);
		titleBar.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				finish();

			}
		});

	}

	/**
	 * Loads saved history into bookList and shows the bar when it has entries. If any saved entry
	 * has an empty or null name, the bar is hidden and nothing is loaded.
	 */
	private void initBooks() {
		putmid =(LinearLayout)findViewById(R.id.putmid);

			//先得到bookList
			List<Book> book =SPUtils.getBook("keyhistory", ZhongDuanActivity.this, Book.class);
			if (book !=null){
				if (book.size() >0){
					putmid.setVisibility(View.VISIBLE);
				}
				for (int i =0;i<book.size();i++){
					if (isNullorEmpty(book.get(i).getName())){
						putmid.setVisibility(View.GONE);
						return;
					}
				}
				// All stored entries are loaded into the bar.
				if (book.size() >0){
					for (int i =0;i< book.size();i++){
						bookList.add(book.get(i));
					}
				}
			}

	}

	/**
	 * Handles each non-"NODATA" Wi-Fi reply; a matching one is added on the UI thread, but only
	 * while xianshikey is set.
	 */
	private void   analysisData(final String datastring){
		Log.i("zhilingwaifai",datastring);
		String zhilingtou  =(String)SPUtils.getParam(ZhongDuanActivity.this,"zhilingtou","");//指令头

		// Matches with a case-sensitive contains, unlike the Bluetooth path; an empty stored
		// command matches every reply. Spaces are left out on both sides: the service drops them
		// from the reply, and a command may be typed with them ("01 0C").
		if (datastring !=null && datastring.replace(" ","").contains(zhilingtou.replace(" ",""))){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (xianshikey) {
						MsgChatBody msg = new MsgChatBody(datastring, CHAT_MSG_TYPE_LEFT);
						list.add(msg);
						adapter2.notifyDataSetChanged();
						xianshikey = false;
					}
				}
			});

		}

	}


	@Override
	public void onClick(View v) {

		// Only the send button is handled, and it needs a connection object, so with no transport
		// set up a tap does nothing.
		switch (v.getId()){

			case R.id.send:
				//发送
				if (mServiceConnection!=null){
					generateMsg(CHAT_MSG_TYPE_RIGHT);

				}

				break;

				default:
					break;

		}

	}

	/**
	 * Validates the typed command and records it in history and the chat. It then remembers the
	 * command as "zhilingtou" for reply matching, queues it on the active transport and arms
	 * xianshikey.
	 */
	private void generateMsg(int type ) {
		String content  = msg.getText().toString().trim();
		// Blank or whitespace-only input shows a centered toast and sends nothing.
		if (content.equals("")){
			Toast toast = Toast.makeText(this, R.string.zhilingbunengweikong,Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER,0,0);
			toast.show();
			return;
		}

		MsgChatBody msgbody = new MsgChatBody(content,type);

		//终端指令历史记录
		oldbooklist =SPUtils.getBook("keyhistory", ZhongDuanActivity.this, Book.class);
		List<String> contents =new ArrayList<String>();
		// With no saved history the command is always appended; otherwise it is appended only when
		// no saved entry has the same name, so sending "ATZ" twice adds it once.
		if (oldbooklist ==null){
			Book handongde =new Book(content);
			handongde.setName(content);
			bookList.add(handongde);
		}else {
			for (int j =0;j< oldbooklist.size();j++){
				contents.add(oldbooklist.get(j).getName());
			}
			if (!contents.contains(content)){
				Book handongde =new Book(content);
				handongde.setName(content);
				bookList.add(handongde);
			}
		}

		list.add(msgbody);


		// Always true here, because blank input returned above.
		if (!isNullorEmpty(content)){
			SPUtils.putBook("keyhistory",ZhongDuanActivity.this,bookList);
		}



		bookadapter.setBookList(bookList);
		adapter2.notifyDataSetChanged();
		bookadapter.notifyDataSetChanged();
		msg.setText("");
		//得到bookList
		List<Book> book =SPUtils.getBook("keyhistory", ZhongDuanActivity.this, Book.class);
		if (book !=null){
			if (book.size() >0){
				putmid.setVisibility(View.VISIBLE);
			}
			for (int i =0;i<book.size();i++){
				if (isNullorEmpty(book.get(i).getName())){
					putmid.setVisibility(View.GONE);
					return;
				}
			}
		}


		String zhilingtou  =content;//指令头
		// Saved so both reply handlers can match incoming replies against this command.
		SPUtils.setParam(ZhongDuanActivity.this,"zhilingtou",zhilingtou);

		if (((String)SPUtils.getParam(ZhongDuanActivity.this,"isexist","")).equals("wifi")) {
			//进行网络判断

			ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo wifi = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo.State wf = wifi.getState();
			// On Wi-Fi the command is sent only while Wi-Fi is connected or connecting; otherwise
			// nothing is queued and xianshikey is left as it was.
			if (wf == NetworkInfo.State.CONNECTED || wf == NetworkInfo.State.CONNECTING) {
				mServiceConnection.addwifiDataToQueue(zhilingtou + "\r");
				Log.i("fadewifa", zhilingtou);
				xianshikey =true;
			}
		}else{
			// Bluetooth sends wrap the text in a MyCommand job on this activity's connection.
			final MyCommand command = new MyCommand(zhilingtou);
			mServiceConnection.addJobToQueue(new ObdCommandJob(command));
			xianshikey =true;
		}

	}
	private boolean isNullorEmpty(String text){
		if (text ==null || "".equals(text))
			return true;
		else
			return false;
	}


	/**
	 * Filled by generateMsg from the saved history to check for duplicates.
	 */
	List<Book>  oldbooklist =new ArrayList<Book>();
	String content;
	private void initMsgs() {

		// Translucent status and navigation bars need API 19 or later.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}


		// Resize mode lets the chat area shrink when the keyboard opens instead of being covered.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// Replaces the field's handler before anything is posted, so every post in this activity
		// goes through this instance.
		mHandler = new Handler();
		list =new ArrayList<MsgChatBody>();
		msg =(EditText) findViewById(R.id.msg);
		send2 =(TextView)findViewById(R.id.send);
		send2.setOnClickListener(this);

		// 设置RecyclerView监听
		scrollView =(NestedScrollView)findViewById(R.id.scrollView);
		recyclerView =(RecyclerView) findViewById(R.id.recycleView);
		recyclerView.setNestedScrollingEnabled(false);
		// After every layout change, such as a new message or the keyboard opening, the view
		// scrolls to the bottom and focus returns to the input. Posting waits until the layout
		// pass has finished.
		scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				if (mHandler != null) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							// 将RecyclerView定位到最后一行
							scrollView.fullScroll(View.FOCUS_DOWN);
							msg.setFocusable(true);

							msg.setFocusableInTouchMode(true);

							msg.requestFocus();

							msg.findFocus();
						}
					});
				}
			}
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		//将布局管理器设置为 StackFromEnd，包裹内容 ScrollView 会自动滚动到底部
		layoutManager.setStackFromEnd(true);

		recyclerView.setLayoutManager(layoutManager);
		adapter2 =new ChatMsgAdapter(list);
		recyclerView.setAdapter(adapter2);
		// Opening prompt shown as the first reply bubble.
		MsgChatBody msg =new MsgChatBody(getString(R.string.qingshuruzhiling),CHAT_MSG_TYPE_LEFT);
		list.add(msg);

	}
	/**
	 * Picks the left or right bubble views by item type; each bind sets the visibility of all four
	 * views because holders are reused.
	 */
	private class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.ViewHolder>{
		private ArrayList<MsgChatBody> list;

		public ChatMsgAdapter(ArrayList<MsgChatBody> list) {
			this.list = list;
		}
		public ChatMsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.msg_item, parent, false);
			ViewHolder holder=new ViewHolder(view);
			return holder;
		}


		public void onBindViewHolder(ViewHolder holder, int position) {


			MsgChatBody appData=list.get(position);
			if (appData.type==CHAT_MSG_TYPE_LEFT){
				holder.ivIcon.setVisibility(View.VISIBLE);
				holder.chatMsgRight.setVisibility(View.GONE);
				holder.ivIcontwo.setVisibility(View.GONE);
				holder.chatMsgLeft.setVisibility(View.VISIBLE);
				holder.chatMsgLeft.setText(appData.msg);

			}else if(appData.type==CHAT_MSG_TYPE_RIGHT){
				holder.ivIcontwo.setVisibility(View.VISIBLE);
				holder.ivIcon.setVisibility(View.GONE);
				holder.chatMsgLeft.setVisibility(View.GONE);
				holder.chatMsgRight.setVisibility(View.VISIBLE);
				holder.chatMsgRight.setText(appData.msg);
			}

		}



		public int getItemCount() {

			return list.size();
		}
		class ViewHolder extends RecyclerView.ViewHolder{
			public View view;
			public ImageView ivIcon;
			public ImageView ivIcontwo;
			public TextView chatMsgLeft;
			public  TextView chatMsgRight;
			public ViewHolder(View itemView) {
				super(itemView);
				view =itemView;
				ivIcon =(ImageView) itemView.findViewById(R.id.iv_icon);
				ivIcontwo =(ImageView) view.findViewById(R.id.iv_icontwo);
				chatMsgLeft=(TextView)view.findViewById(R.id.left_msg);
				chatMsgRight=(TextView)view.findViewById(R.id.right_msg);


			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Marks this screen as active in the shared flags: Zhongduankey true keeps the polling
		// runnables re-posting, and the other screens' flags are cleared.
		MyApplication.MainActivitykey = false;
		MyApplication.CarSoninformationkey = false;
		MyApplication.CarShiShiDatakey = false;
		MyApplication.Zhongduankey =true;
		MyApplication.more_data_key = false;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Pending jobs are cleared before unbinding; a connection exists only if a transport was
		// set up in onCreate.
		if (mServiceConnection!=null) {
			mServiceConnection.clearQueue();

			unbindService(mServiceConnection);
		}

	}
	/**
	 * 片段附加时，若其实现了点击回调接口则保存下来
	 */
	@Override
	public void onAttachFragment(Fragment fragment) {
		// A fragment that does not implement the interface throws ClassCastException, which is
		// swallowed, leaving the earlier listener in place.
		try {
			mOnClickActivityListener = (MainActivity.OnClickActivityListener)fragment;
		} catch (Exception e) {
		}
		super.onAttachFragment(fragment);
	}

}
