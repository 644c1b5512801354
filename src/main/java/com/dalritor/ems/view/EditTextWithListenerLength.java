/*
 * Compound widget: a LinearLayout hosting an EditText and a counter TextView from
 * comm_edittext_listener_length. The constructor reads the ListenerEditTextLength attributes into
 * fields. init then applies them, caps input with EditTextLengthFilter and attaches a watcher that
 * rewrites the counter as "typed/max" on each change. The filter and the counter both read the
 * maxLength field, so setMaxLength changes both limits.
 */
package com.dalritor.ems.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalritor.ems.R;

/**
 * 自定义带有监听字符的编辑文本
 */
@SuppressLint("NewApi")
public class EditTextWithListenerLength extends LinearLayout {
	private LayoutInflater mInflater;
	private EditText editContent;
	private TextView tvLengthHint;
	private static final int default_max_length = 500;
	private static final int default_min_lines = 5;
	private int maxLength;//最大长度
	private int minLines;//最小行数
	private String hint;//提示
	private int textColor;//字体颜色
	private int textHintColor;//提示字体颜色
	private int textSize;//输入框字体大小 
	public EditTextWithListenerLength(Context context) {
		this(context,null);
	}
	public EditTextWithListenerLength(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	/**
	 * The two shorter constructors end here. Missing attributes fall back to 500 characters, 5
	 * lines, and 0 for colors and size, which init treats as unset.
	 */
	public EditTextWithListenerLength(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		hint = "请输入内容";
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListenerEditTextLength, defStyle, 0);
		maxLength = a.getInteger(R.styleable.ListenerEditTextLength_maxLength, default_max_length);
		minLines= a.getInteger(R.styleable.ListenerEditTextLength_minLines, default_min_lines);
		textColor= a.getColor(R.styleable.ListenerEditTextLength_textColor, 0);
		textHintColor= a.getColor(R.styleable.ListenerEditTextLength_textColorHint, 0);
		textSize= a.getDimensionPixelSize(R.styleable.ListenerEditTextLength_textSize, 0);
		if(!TextUtils.isEmpty(a.getString(R.styleable.ListenerEditTextLength_textHint))){
			hint = a.getString(R.styleable.ListenerEditTextLength_textHint);
		}
		a.recycle();
		// Must run after the attributes are read, since init applies the fields they fill.
		init(context);
	}
	/**
	 * 初始化
	 */
	private void init( Context context) {
		mInflater = LayoutInflater.from(context);
		// Inflated without a parent and then added, so the layout root's layout_ attributes are
		// not applied and addView gives it default params.
		View root = mInflater.inflate(R.layout.comm_edittext_listener_length, null);
		editContent = (EditText) root.findViewById(R.id.content);
		tvLengthHint = (TextView) root.findViewById(R.id.hint);
		editContent.setHint(hint);
		setMaxLength(maxLength);
		tvLengthHint.setText("0/"+ maxLength);
		editContent.setMinLines(this.minLines);
		// 0 means unset, so a color whose value is 0 cannot be chosen through the attribute.
		if (textColor != 0) {
			editContent.setTextColor(this.textColor);
		}
		if (textHintColor != 0) {
			editContent.setHintTextColor(this.textHintColor);
		}
		if (textSize != 0) {
			// getDimensionPixelSize already converted the size, so it is applied in px, unlike
			// setTextSize(float), which takes sp.
			editContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);//设置字体大小  
		}

		setListener();
		addView(root);
	}
	/**
	 * 监听字符变化设置
	 */
	private void setListener() {
		editContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Trimmed, so leading and trailing spaces are not counted: "  ab " shows 2/500,
				// while the filter counts all 5 characters.
				String content = editContent.getText().toString().trim();
				tvLengthHint.setText(content.length() + "/" + maxLength);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
	}

	/**
	 * 设置最大长度
	 * @param maxLength
	 */
	public void setMaxLength(int maxLength) {
		// Replaces every filter on the EditText with one length filter. The counter label keeps
		// the old maximum until the text next changes.
		this.maxLength = maxLength;
		InputFilter inputFilter[] = { new EditTextLengthFilter()};
		editContent.setFilters(inputFilter);
	}
	/**
	 * 设置编辑框提示
	 * @param hint
	 */
	public void setEditTextHint(String hint){
		editContent.setHint(hint);
	}
	/**
	 * 设置行数
	 * @param lines
	 */
	public void setLines(int lines){
		editContent.setLines(lines);
	}
	/**
	 * 设置最小行数
	 * @param minlines
	 */
	public void setMinLines(int minlines){
		editContent.setMinLines(minlines);
	}
	/**
	 * 设置最大行数
	 * @param maxlines
	 */
	public void setMaxLines(int maxlines){
		editContent.setMaxLines(maxlines);
	}
	/**
	 * 设置字体大小
	 * @param size
	 */
	public void setTextSize(float size){
		editContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}
	/**
	 * 获取编辑框内容
	 */
	public String getEditTextContent(){
		return editContent.getText().toString().trim();
	}
	/**
	 * 设置编辑框内容
	 * @param value
	 */
	public void setEditTextContent(String value){
		editContent.setText(value);
	}

	/**
	 * 设置输入框字符长度限制
	 *
	 */
	public class EditTextLengthFilter implements InputFilter{
		@Override
		public CharSequence filter(CharSequence source, int start, int end,Spanned dest, int dstart, int dend) {
			// Room left once the replaced span is removed. For example, a max of 500 with 498
			// characters and nothing selected leaves 2, so pasting 5 characters keeps only the
			// first 2.
			int keep = maxLength - (dest.length() - (dend - dstart));
			if (keep <= 0) {
				String mess = "文本内容长度最多不得超过" + maxLength;
				Toast.makeText(getContext(), mess, Toast.LENGTH_SHORT).show();
				// Returning an empty string rejects the whole insertion.
				return "";
			} else if (keep >= end - start) {
				return null; // keep original
			} else {
				return source.subSequence(start, start + keep);
			}
		}
	}
}
