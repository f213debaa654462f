/*
 * A countdown view with dark boxes for hours, minutes and seconds. startTime splits a number of
 * seconds into day, hour, minute and second fields. A java.util.Timer then ticks once a second on
 * its own thread: ComputeTime decrements the fields and sends a Message to a Handler, which
 * rewrites the boxes on the thread that built the view. When every field is zero, the tick posts
 * stopTime, which cancels the timer and calls onTimeEnd. The fields, MODE and the timer pair are
 * shared across these threads. initTime must run before each new schedule. The initType overloads
 * only style the boxes and labels.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.databinding.CustomTimeRunBlackLayoutBinding;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述: 自定义倒计时类(黑色背景)
 *
 */
public class TimeRunBlackLinearLayout extends LinearLayout {

    private CustomTimeRunBlackLayoutBinding binding;

    /**
     * With "4" or "5", startTime splits off whole days; otherwise all of the time goes into hours.
     * The value is kept between calls, so startTime(long) reuses the last mode set, "1" by
     * default.
     */
    private String MODE = "1";

    /**
     * Both are rebuilt for each run. Scheduling a cancelled Timer or an already scheduled
     * TimerTask again throws IllegalStateException.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;

    /**
     * These are written by the timer thread on each tick and read by the handler. mDay stays 0
     * unless MODE is "4" or "5".
     */
    private long mHour;
    private long mMin;
    private long mSecond;

    private long mDay;

    private OnBlackTimeViewListener timeViewListener;

    public TimeRunBlackLinearLayout(Context context) {
        super(context);
        initView();
    }

    public TimeRunBlackLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimeRunBlackLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with no parent, then added as this layout's single child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_time_run_black_layout, null, false);
        addView(binding.getRoot());
    }

    public void setBlackTimeViewListener(OnBlackTimeViewListener blackTimeViewListener) {
        timeViewListener = blackTimeViewListener;
    }

    /**
     * onTimeStart fires at the end of each startTime. onTimeEnd fires only from stopTime, never
     * from initTime or on detach.
     */
    public interface OnBlackTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }

    /**
     * 倒计时类型不同, 这里填入不同参数区分
     */

    public void startTime(long time, String mode) {
        initTime();
        // A null or empty mode keeps the previous MODE rather than resetting it.
        if(!TextUtils.isEmpty(mode)){
            MODE = mode;
        }
        startTime(time);
    }

    /**
     * 停止倒计时并通知监听
     *
     * */

    public void stopTime() {
        // Does the same teardown as initTime, then notifies the listener. Any exception from
        // cancel is swallowed, so onTimeEnd still runs.
        try{
            if(timerTask != null){
                timerTask.cancel();
                timerTask = null;
            }
            if(timer != null){
                timer.cancel();
                timer = null;
            }
        }catch (Exception e){

        }
        if(timeViewListener != null){
            timeViewListener.onTimeEnd();
        }
    }

    /**
     * For time = 90061, modes "4" and "5" give 1 day, 1 hour, 1 minute and 1 second, while other
     * modes give 25 hours, 1 minute and 1 second. Either way the hour box shows 25.
     */
    public void startTime(long time) {
        initTime();
        if ("4".equals(MODE) || "5".equals(MODE)) {//单位:天 时 分 秒
            mDay = time/86400;
            mHour = (time%86400)/3600;
        }else{//单位:时 分 秒
            mDay = 0;
            mHour = time/3600;
        }
        mMin = (time%3600)/60;
        mSecond = time%60;
        // initTime has just nulled both, so this always builds a fresh Timer and task.
        if(timer == null){
            timer = new Timer();
        }
        if(timerTask == null){
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The first run is immediate, so the first value shown is already one second
                    // less. For time = 3 the boxes read 02, 01, 00, and the next run stops. A
                    // negative time can stop on the first run without drawing anything.
                    if ((mDay+mHour+mMin+mSecond) > 0) {
                        ComputeTime();
                    } else {
                        // post moves the teardown and the listener call onto the view's thread.
                        post(() -> stopTime());
                    }
                }
            };
        }
        timer.schedule(timerTask, 0, 1000);
        if(timeViewListener != null){
            timeViewListener.onTimeStart();
        }
    }

    /**
     * The timer thread holds this view, so the countdown is released when the view leaves its
     * window with its screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Calls initTime rather than stopTime, so onTimeEnd is not fired on detach.
        initTime();
    }

    /**
     * timer初始化
     *
     * */

    public void initTime() {
        try{
            if(timerTask != null){
                timerTask.cancel();
                timerTask = null;
            }
            if(timer != null){
                timer.cancel();
                timer = null;
            }
        }catch (Exception e){

        }

    }

    /**
     * 时间计算过程
     */

    private void ComputeTime() {
        // Subtracts one second, borrowing from the next larger unit. For example, 1d 0h 0m 0s
        // becomes 0d 23h 59m 59s. Outside modes "4" and "5" mDay is 0, so hours may exceed 23.
        if (mSecond != 0) {
            mSecond--;
        } else {
            if (mMin != 0) {
                mMin--;
                mSecond = 59;
            } else {
                if (mHour != 0) {
                    mHour--;
                    mMin = 59;
                    mSecond = 59;
                } else {
                    if (mDay != 0) {
                        mDay--;
                        mHour = 23;
                        mMin = 59;
                        mSecond = 59;
                    }else {
                        LogUtils.logError("时间结束");
                    }
                }
            }
        }
        String timeText = "";
        switch (MODE) {
            case "1":
                timeText = mHour + "时" + mMin + "分" + mSecond + "秒";
                break;
            case "2":
                timeText = addZero(mHour) + " : " + addZero(mMin) + " : " + addZero(mSecond);
                break;
            case "3":
                timeText = "倒计时  " + mHour + ":" + mMin + ":" + mSecond;
                break;
            case "4":
                timeText = addZero(mDay)+"天"+ addZero(mHour) + "时" + addZero(mMin) + "分" + addZero(mSecond) + "秒";
                break;
            case "5":
                timeText = addZero(mDay)+"天 "+ addZero(mHour) + ":" + addZero(mMin) + ":" + addZero(mSecond);
                break;
            default:
                timeText = mHour + "时" + mMin + "分" + mSecond + "秒";
                break;
        }
        // The message hands the update to the handler's thread, so the timer thread never touches
        // the views.
        Message message = Message.obtain();
        message.obj = timeText;
        handler.sendMessage(message);
    }

    /**
     * 添零方法调用
     * 若数值小于10则添0
     * */

    private String addZero(long g) {
        // Zero and negative values give "00", 7 gives "07", and 125 stays "125" without
        // truncation.
        if(g<=0){
            return "00";
        }
        return g<10 ? "0"+g : g+"";
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The three boxes are refreshed from the current fields, each padded by addZero; whole days
            // are counted into the hour box.
            //刷新布局
            binding.hourText.setText(""+addZero(mDay * 24 + mHour));
            binding.minuteText.setText(""+addZero(mMin));
            binding.secondText.setText(""+addZero(mSecond));
        }
    };

    public void initType(int bgRes, int color) {
        binding.hourText.setBackgroundResource(bgRes);
        binding.hourText.setTextColor(ResUtil.getAppColor(color));

        binding.minuteText.setBackgroundResource(bgRes);
        binding.minuteText.setTextColor(ResUtil.getAppColor(color));

        binding.secondText.setBackgroundResource(bgRes);
        binding.secondText.setTextColor(ResUtil.getAppColor(color));
    }

    public void initType(int bgRes, int color,int minWidthRes,int textSizeRes, String splits,int splitsColor) {
        // One dimension becomes each box's minimum width and its height. The text size is set in
        // pixels because getDimensionPixelSize has already converted the resource.
        binding.hourText.setMinWidth(getResources().getDimensionPixelSize(minWidthRes));
        binding.hourText.getLayoutParams().height = getResources().getDimensionPixelSize(minWidthRes);
        binding.hourText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeRes));

        binding.tag1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeRes));

        binding.minuteText.setMinWidth(getResources().getDimensionPixelSize(minWidthRes));
        binding.minuteText.getLayoutParams().height = getResources().getDimensionPixelSize(minWidthRes);
        binding.minuteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeRes));

        binding.tag2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeRes));

        binding.secondText.setMinWidth(getResources().getDimensionPixelSize(minWidthRes));
        binding.secondText.getLayoutParams().height = getResources().getDimensionPixelSize(minWidthRes);
        binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeRes));

        binding.tag3Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeRes));

        initType(bgRes,color,splits,splitsColor);
    }

    public void initType(int bgRes, int color,String splits,int tagColor) {
        // The box styling comes before the try block, so it survives a failure in the separators.
        initType(bgRes,color);
        try{
            // Expects three comma-separated labels. With "h,m", tag1 and tag2 are set, then the
            // index error on tag3 is caught and printed, and the tag colors stay unchanged. A null
            // value fails before any tag is touched.
            String[] mSplits = splits.split(",");
            binding.tag1Text.setText(mSplits[0]);
            binding.tag2Text.setText(mSplits[1]);
            binding.tag3Text.setText(mSplits[2]);
            binding.tag1Text.setTextColor(ResUtil.getAppColor(tagColor));
            binding.tag2Text.setTextColor(ResUtil.getAppColor(tagColor));
            binding.tag3Text.setTextColor(ResUtil.getAppColor(tagColor));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
