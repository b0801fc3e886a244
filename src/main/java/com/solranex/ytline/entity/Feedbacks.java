package com.solranex.ytline.entity;

/**
 * Plain mutable holder; no setter checks its argument or links it to any other field.
 */
public class Feedbacks {

	/**
	 * 反馈表ID
	 */
	private int i_feedback_identifier;
	/**
	 * 用户唯一编号
	 */
	private int i_ui_identifier;
	/**
	 * 文字反馈内容
	 */
	private String nvc_feedback_description;
	/**
	 * 文字反馈提交时间UTC
	 */
	private String dt_submit_time;
	/**
	 * 文字反馈提交时间
	 */
	private String nvc_submit_time;
	/**
	 * 文字反馈有无回复
	 */
	private int i_reply;
	/**
	 * 文字反馈的回复内容
	 */
	private String nvc_reply_description;
	/**
	 * 语音反馈的通话时长
	 */
	private int i_voice_duration_call;
	/**
	 * 语音风格录音存放路径
	 */
	private String nvc_voice_path;
	/**
	 * 反馈有无回复时间UTC
	 */
	private String dt_reply_time;
	/**
	 * 反馈有无回复时间
	 */
	private String nvc_reply_time;
	/**
	 * is_reply and the int i_reply both describe reply state but are set separately. Nothing here
	 * keeps them consistent, so code reading one may see a different answer from code reading the
	 * other.
	 */
	private boolean is_reply;
	/**
	 * nvc_resource_platform and i_node_type are a String and an int here, while Contact keeps
	 * ResourcePlatform and NodeType as Object, so copying between the two needs a conversion.
	 */
	private String nvc_resource_platform;
	private int i_node_type;
	/**
	 * 客服手机号/400
	 */
	private String nvc_source_num;
	
	
	/**
	 * 反馈表ID
	 * @return i_feedback_identifier
	 */
	public int getI_feedback_identifier() {
		return i_feedback_identifier;
	}
	/**
	 * 反馈表ID
	 * @param i_feedback_identifier
	 */
	public void setI_feedback_identifier(int i_feedback_identifier) {
		this.i_feedback_identifier = i_feedback_identifier;
	}
	/**
	 * 用户唯一编号
	 * @return i_ui_identifier
	 */
	public int getI_ui_identifier() {
		return i_ui_identifier;
	}
	/**
	 * 用户唯一编号
	 * @param i_ui_identifier
	 */
	public void setI_ui_identifier(int i_ui_identifier) {
		this.i_ui_identifier = i_ui_identifier;
	}
	/**
	 * 文字反馈内容
	 * @return nvc_feedback_description
	 */
	public String getNvc_feedback_description() {
		return nvc_feedback_description;
	}
	/**
	 * 文字反馈内容
	 * @param nvc_feedback_description
	 */
	public void setNvc_feedback_description(String nvc_feedback_description) {
		this.nvc_feedback_description = nvc_feedback_description;
	}
	/**
	 * 文字反馈提交时间UTC
	 * @return dt_submit_time
	 */
	public String getDt_submit_time() {
		// This UTC time and nvc_submit_time are both plain Strings set independently. Neither is
		// derived from the other, so they can disagree.
		return dt_submit_time;
	}
	/**
	 * 文字反馈提交时间UTC
	 * @param dt_submit_time
	 */
	public void setDt_submit_time(String dt_submit_time) {
		this.dt_submit_time = dt_submit_time;
	}
	/**
	 * 文字反馈提交时间
	 * @return nvc_submit_time
	 */
	public String getNvc_submit_time() {
		return nvc_submit_time;
	}
	/**
	 * 文字反馈提交时间
	 * @param nvc_submit_time
	 */
	public void setNvc_submit_time(String nvc_submit_time) {
		this.nvc_submit_time = nvc_submit_time;
	}
	/**
	 * 文字反馈有无回复
	 * @return i_reply
	 */
	public int getI_reply() {
		return i_reply;
	}
	/**
	 * 文字反馈有无回复
	 * @param i_reply
	 */
	public void setI_reply(int i_reply) {
		this.i_reply = i_reply;
	}
	/**
	 * 文字反馈的回复内容
	 * @return nvc_reply_description
	 */
	public String getNvc_reply_description() {
		return nvc_reply_description;
	}
	/**
	 * 文字反馈的回复内容
	 * @param nvc_reply_description
	 */
	public void setNvc_reply_description(String nvc_reply_description) {
		this.nvc_reply_description = nvc_reply_description;
	}
	/**
	 * 语音反馈的通话时长
	 * @return i_voice_duration_call
	 */
	public int getI_voice_duration_call() {
		return i_voice_duration_call;
	}
	/**
	 * 语音反馈的通话时长
	 * @param i_voice_duration_call
	 */
	public void setI_voice_duration_call(int i_voice_duration_call) {
		this.i_voice_duration_call = i_voice_duration_call;
	}
	/**
	 * 语音风格录音存放路径
	 * @return nvc_voice_path
	 */
	public String getNvc_voice_path() {
		return nvc_voice_path;
	}
	/**
	 * 语音风格录音存放路径
	 * @param nvc_voice_path
	 */
	public void setNvc_voice_path(String nvc_voice_path) {
		this.nvc_voice_path = nvc_voice_path;
	}
	/**
	 * 反馈有无回复时间UTC
	 * @return dt_reply_time
	 */
	public String getDt_reply_time() {
		// dt_reply_time and nvc_reply_time follow the same rule: two unparsed Strings with no link
		// between them.
		return dt_reply_time;
	}
	/**
	 * 反馈有无回复时间UTC
	 * @param dt_reply_time
	 */
	public void setDt_reply_time(String dt_reply_time) {
		this.dt_reply_time = dt_reply_time;
	}
	/**
	 * 反馈有无回复时间
	 * @return nvc_reply_time
	 */
	public String getNvc_reply_time() {
		return nvc_reply_time;
	}
	/**
	 * 反馈有无回复时间
	 * @param nvc_reply_time
	 */
	public void setNvc_reply_time(String nvc_reply_time) {
		this.nvc_reply_time = nvc_reply_time;
	}
	/**
	 * 
	 * @return is_reply
	 */
	public boolean isIs_reply() {
		return is_reply;
	}
	/**
	 * 
	 * @param is_reply
	 */
	public void setIs_reply(boolean is_reply) {
		this.is_reply = is_reply;
	}
	/**
	 * 
	 * @return nvc_resource_platform
	 */
	public String getNvc_resource_platform() {
		return nvc_resource_platform;
	}
	/**
	 * 
	 * @param nvc_resource_platform
	 */
	public void setNvc_resource_platform(String nvc_resource_platform) {
		this.nvc_resource_platform = nvc_resource_platform;
	}
	/**
	 * 
	 * @return i_node_type
	 */
	public int getI_node_type() {
		return i_node_type;
	}
	/**
	 * 
	 * @param i_node_type
	 */
	public void setI_node_type(int i_node_type) {
		this.i_node_type = i_node_type;
	}
	/**
	 * 客服手机号/400
	 * @return nvc_source_num
	 */
	public String getNvc_source_num() {
		return nvc_source_num;
	}
	/**
	 * 客服手机号/400
	 * @param nvc_source_num
	 */
	public void setNvc_source_num(String nvc_source_num) {
		this.nvc_source_num = nvc_source_num;
	}

	/**
	 * version is declared apart from the other fields and stays null until setVersion is called.
	 */
	private String version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
