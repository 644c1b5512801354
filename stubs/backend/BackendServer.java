/*
 * Serves the app's HTTP calls from one in-memory JSON tree. handle joins the request body and
 * query string, takes the last pair named biz, URL-decodes and decrypts it into a request object,
 * and passes it with the last path segment to call; a path containing /download/ instead gets a
 * short package-type body. call dispatches on that name and reads or changes data in place: orders
 * gain delivery_status "1", "2" or "3" with a new water entry put first, and staff records are
 * added, edited or removed. Outgoing text fields are URL-encoded with enc, and incoming names are
 * decoded with dec. load and call are synchronized on the server, so the HTTP threads and callers
 * of load between tests see one state at a time; start must run before port, since port reads the
 * created server. Any exception while handling, such as a missing data key or a bad biz value,
 * prints its stack trace and is answered with HTTP 200 and status "200000".
 */
package backend;

import com.dalritor.ems.utils.Des3Util;
import com.dalritor.ems.utils.ValidateUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the delivery company's back end: a small HTTP server on loopback that answers the
 * app's calls (a form field "biz" holding Des3Util-encrypted JSON) from state kept in memory,
 * loaded from stubs/backend/ems-data.json. Times there written "D-n HH:mm:ss" mean n days before
 * today. It also answers the property office's scan of a hand-over QR code (propertyreceiveorder).
 * Settings: ems.port (12000), ems.data (the data file).
 */
public class BackendServer {
	private static final String TIME = "yyyy-MM-dd HH:mm:ss";
	static final int PAGE_SIZE = 10;

	private HttpServer server;
	/** State; tests may read and change it directly. */
	public JSONObject data;

	public static void main(String[] args) throws Exception {
		BackendServer server = new BackendServer();
		server.start(Integer.getInteger("ems.port", 12000));
		System.out.println("back end stand-in listening on http://127.0.0.1:" + server.port());
	}

	public void start(int port) throws IOException, JSONException {
		load();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public synchronized void load() throws IOException, JSONException {
		String text = new String(Files.readAllBytes(Paths.get(System.getProperty("ems.data", "stubs/backend/ems-data.json"))),
				StandardCharsets.UTF_8);
		Matcher m = Pattern.compile("D-(\\d+) (\\d\\d:\\d\\d:\\d\\d)").matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(m.group(1)));
			m.appendReplacement(sb, new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + m.group(2));
		}
		m.appendTail(sb);
		data = new JSONObject(sb.toString());
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		byte[] body;
		String type = "application/json; charset=utf-8";
		try {
			if (path.contains("/download/")) {
				body = ("EMS package, versionCode " + data.getJSONObject("app_version").getInt("version_code"))
						.getBytes(StandardCharsets.UTF_8);
				type = "application/vnd.android.package-archive";
			} else {
				String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				if (ex.getRequestURI().getRawQuery() != null) {
					form += "&" + ex.getRequestURI().getRawQuery();
				}
				JSONObject req = new JSONObject();
				for (String pair : form.split("&")) {
					if (pair.startsWith("biz=")) {
						req = new JSONObject(Des3Util.decodeDES(URLDecoder.decode(pair.substring(4), "UTF-8")));
					}
				}
				String host = "http://" + ex.getRequestHeaders().getFirst("Host");
				body = call(name, req, host).toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			e.printStackTrace();
			body = "{\"status\":\"200000\"}".getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** Answers one call; unknown names and bad parameters get a non-zero status. */
	public synchronized JSONObject call(String name, JSONObject req, String host) throws Exception {
		switch (name) {
		case "getOrgInfo":
			return ok().put("orgInfo", encodeNames(data.getJSONArray("villages")));
		case "getSysType":
			return ok().put("typeInfo", data.getJSONArray("typeInfo"));
		case "getMessCode":
			return ValidateUtils.isMobile(req.optString("mobile")) ? ok() : status("138000");
		case "userLogin":
			return login(dec(req.optString("login_name")), req.optString("password"));
		case "getAppVersion": {
			JSONObject v = data.getJSONObject("app_version");
			boolean newer = v.getInt("version_code") > req.optInt("old_version");
			return ok().put("is_update", newer ? 1 : 0).put("update_content", v.getString("update_content"))
					.put("download_url", host + "/bussiness/download/ems.apk");
		}
		case "updatePassword": {
			JSONObject user = find("users", "user_id", req.optString("userid"));
			if (user == null || !user.getString("password").equals(req.optString("old_password"))) {
				return status("138007");
			}
			user.put("password", req.getString("new_password"));
			return ok();
		}
		case "ordercount": {
			int n = 0;
			for (JSONObject o : orders()) {
				n += waiting(o, req.optString("logisticsinfoid")) ? 1 : 0;
			}
			return ok().put("ordercount", String.valueOf(n));
		}
		case "orderdeliverylist":
		case "orderquiry":
			return orderPage(name, req);
		case "getLogisticserInfo":
			return ok().put("logistics_list", staff(req.optString("logistics_id")));
		case "savelogisticsInfo":
			return saveStaff(req);
		case "updatelogisticsInfo":
		case "deletelogisticsInfo": {
			JSONObject user = find("users", "logistics_id", req.optString("logistics_id"));
			if (user == null || !req.optString("pid").equals(user.optString("pid"))) {
				return status("170002");
			}
			if (name.equals("deletelogisticsInfo")) {
				data.getJSONArray("users").remove(indexOf("users", user));
			} else {
				for (String k : new String[] { "sex", "age", "id_card" }) {
					user.put(k, req.optString(k));
				}
				user.put("name", dec(req.optString("name"))).put("job", dec(req.optString("job")));
			}
			return ok();
		}
		case "updateorderdelivery": {
			JSONObject courier = find("users", "logistics_id", req.optString("clogisticsinfoid"));
			List<JSONObject> picked = new ArrayList<>();
			for (String w : req.optString("order_water").replace("'", "").split(",")) {
				JSONObject o = find("orders", "order_water", w.trim());
				if (courier == null || o == null || !o.optString("delivery_status").isEmpty()) {
					return status("170013");
				}
				picked.add(o);
			}
			for (JSONObject o : picked) {
				o.put("delivery_status", "1").put("courier", courier.getString("logistics_id"));
				water(o, "订单已分配给配送员" + courier.optString("name"));
			}
			return ok();
		}
		case "propertyreceiveorder":
			for (String w : req.optString("order_water").split(",")) {
				JSONObject o = find("orders", "order_water", w.trim());
				if (o != null && "1".equals(o.optString("delivery_status"))) {
					o.put("delivery_status", "3");
					water(o, "订单已转交物业");
				}
			}
			return ok();
		case "orderstatus": {
			JSONObject o = find("orders", "order_water", req.optString("order_water"));
			return o == null ? status("170013") : ok().put("delivery_status", o.optString("delivery_status"));
		}
		case "orderdeliverywaterlist": {
			JSONObject o = find("orders", "order_water", req.optString("order_water"));
			if (o == null) {
				return status("170013");
			}
			JSONArray list = new JSONArray();
			JSONArray water = o.getJSONArray("water");
			for (int i = 0; i < water.length(); i++) {
				list.put(new JSONObject().put("content", enc(water.getJSONObject(i).getString("content")))
						.put("create_time", water.getJSONObject(i).getString("create_time")));
			}
			return ok().put("waterList", list);
		}
		case "completeorder": {
			JSONObject o = find("orders", "order_water", req.optString("order_water"));
			if (o == null || !"1".equals(o.optString("delivery_status"))) {
				return status("170014");
			}
			o.put("delivery_status", "2").put("end_time", now());
			water(o, "订单已完成");
			return ok();
		}
		case "reportFinshOrder":
			return report(req);
		default:
			return status("138000");
		}
	}

	private JSONObject login(String mobile, String password) throws JSONException {
		JSONObject user = find("users", "mobile", mobile);
		if (user == null || !user.getString("password").equals(password)) {
			return ok().put("user_role", "2");
		}
		JSONObject info = new JSONObject().put("user_id", user.getString("user_id"))
				.put("logistics_id", user.getString("logistics_id")).put("role_type", user.getString("role_type"))
				.put("name", enc(user.optString("name"))).put("mobile", mobile);
		return ok().put("user_role", user.optString("user_role", "11")).put("logisticsInfo", info);
	}

	private JSONObject saveStaff(JSONObject req) throws JSONException {
		String mobile = req.optString("mobile");
		if (find("users", "mobile", mobile) != null) {
			return status("138002");
		}
		int id = 0, record = 0;
		for (JSONObject u : list("users")) {
			id = Math.max(id, Integer.parseInt(u.getString("user_id")));
			record = Math.max(record, Integer.parseInt(u.getString("logistics_id")));
		}
		JSONObject user = new JSONObject().put("user_id", String.valueOf(id + 1)).put("role_type", "12")
				.put("logistics_id", String.valueOf(record + 1)).put("pid", req.optString("logistics_id")).put("mobile", mobile)
				.put("password", mobile.substring(mobile.length() - 6)).put("name", dec(req.optString("name")))
				.put("job", dec(req.optString("job"))).put("sex", req.optString("sex")).put("age", req.optString("age"))
				.put("id_card", req.optString("id_card"));
		data.getJSONArray("users").put(user);
		return ok();
	}

	private JSONArray staff(String company) throws JSONException {
		JSONArray out = new JSONArray();
		for (JSONObject u : list("users")) {
			if (company.equals(u.optString("pid"))) {
				JSONObject e = new JSONObject().put("pid", company).put("logistics_id", u.getString("logistics_id"))
						.put("name", enc(u.optString("name"))).put("job", enc(u.optString("job")));
				for (String k : new String[] { "sex", "mobile", "age", "id_card" }) {
					e.put(k, u.optString(k));
				}
				out.put(e);
			}
		}
		return out;
	}

	/**
	 * One page of orders, newest first. "default" is the first page; "down" those newer than
	 * end_time, "up" the page older than start_time. The answer's start_time and end_time bound
	 * all the client has now.
	 */
	private JSONObject orderPage(String name, JSONObject req) throws JSONException {
		boolean waitingList = name.equals("orderdeliverylist");
		String company = req.optString("logisticsinfoid");
		String village = req.optString("vallagepropertyinfoid");
		String type = req.optString("operate_type", "default");
		String start = req.optString("start_time");
		String end = req.optString("end_time");
		List<JSONObject> matching = new ArrayList<>();
		List<String> villageIds = new ArrayList<>();
		for (JSONObject o : orders()) {
			boolean in = waitingList ? waiting(o, company)
					: mine(o, company) && req.optString("delivery_status").equals(o.optString("delivery_status"));
			if (!in) {
				continue;
			}
			if (!villageIds.contains(o.getString("s_vallage_property_info_id"))) {
				villageIds.add(o.getString("s_vallage_property_info_id"));
			}
			String t = o.getString("create_time");
			boolean inPage = type.equals("down") ? t.compareTo(end) > 0
					: !type.equals("up") || t.compareTo(start) < 0;
			if (inPage && (village.isEmpty() || village.equals(o.getString("s_vallage_property_info_id")))) {
				matching.add(o);
			}
		}
		matching.sort((a, b) -> b.optString("create_time").compareTo(a.optString("create_time")));
		List<JSONObject> page = type.equals("down") ? matching : matching.subList(0, Math.min(PAGE_SIZE, matching.size()));
		JSONArray items = new JSONArray();
		for (JSONObject o : page) {
			items.put(waitingList ? waitingItem(o) : orderItem(o));
		}
		if (!page.isEmpty()) {
			if (!type.equals("up")) {
				end = page.get(0).getString("create_time");
			}
			if (!type.equals("down")) {
				start = page.get(page.size() - 1).getString("create_time");
			}
		}
		JSONArray villages = new JSONArray();
		for (JSONObject v : list("villages")) {
			if (villageIds.contains(v.getString("vallagepropertyinfo_id"))) {
				villages.put(v);
			}
		}
		return ok().put("start_time", start).put("end_time", end)
				.put(waitingList ? "orderDeliveryList" : "orderInfoList", items)
				.put("vallagepropertyinfolist", encodeNames(villages));
	}

	private JSONObject waitingItem(JSONObject o) throws JSONException {
		return new JSONObject().put("order_water", o.getString("order_water")).put("s_user_id", o.getString("s_user_id"))
				.put("user_name", enc(o.getString("user_name"))).put("address", enc(o.getString("user_address")))
				.put("pay_status", o.getString("pay_status"));
	}

	private JSONObject orderItem(JSONObject o) throws JSONException {
		JSONObject item = new JSONObject();
		for (String k : new String[] { "id", "order_water", "s_user_id", "user_mobile", "s_vallage_property_info_id",
				"pay_status", "delivery_status", "end_time" }) {
			item.put(k, o.optString(k));
		}
		JSONObject firm = data.getJSONObject("firms").getJSONObject(o.getString("firmid"));
		return item.put("user_name", enc(o.getString("user_name"))).put("user_address", enc(o.getString("user_address")))
				.put("name", enc(firm.getString("name"))).put("charge", enc(firm.getString("charge")))
				.put("mobile", firm.getString("mobile")).put("address", enc(firm.getString("address")));
	}

	/** Completed orders of a company or a courier, today and all, or in a date range. */
	private JSONObject report(JSONObject req) throws JSONException {
		String today = now().substring(0, 10);
		String from = "1".equals(req.optString("query_type")) ? today : req.optString("start_time");
		String to = "1".equals(req.optString("query_type")) ? today : req.optString("end_time");
		int inRange = 0, total = 0;
		for (JSONObject o : orders()) {
			if (!"2".equals(o.optString("delivery_status")) || !mine(o, req.optString("logistics_id"))) {
				continue;
			}
			String day = o.getString("end_time").substring(0, 10);
			total++;
			inRange += day.compareTo(from) >= 0 && day.compareTo(to) <= 0 ? 1 : 0;
		}
		return ok().put("day_order_total", String.valueOf(inRange)).put("sum_order_total", String.valueOf(total));
	}

	/** An order is a company's (the manager's record) or its courier's (a staff member's record). */
	private boolean mine(JSONObject o, String logisticsId) {
		return logisticsId.equals(o.optString("logistics_id")) || logisticsId.equals(o.optString("courier"));
	}

	private boolean waiting(JSONObject o, String company) {
		return company.equals(o.optString("logistics_id")) && o.optString("delivery_status").isEmpty();
	}

	private void water(JSONObject order, String content) throws JSONException {
		JSONArray old = order.getJSONArray("water");
		JSONArray water = new JSONArray().put(new JSONObject().put("content", content).put("create_time", now()));
		for (int i = 0; i < old.length(); i++) {
			water.put(old.get(i));
		}
		order.put("water", water);
	}

	private JSONArray encodeNames(JSONArray villages) throws JSONException {
		JSONArray out = new JSONArray();
		for (int i = 0; i < villages.length(); i++) {
			JSONObject v = villages.getJSONObject(i);
			out.put(new JSONObject().put("vallagepropertyinfo_id", v.getString("vallagepropertyinfo_id"))
					.put("vallagepropertyinfo_name", enc(v.getString("vallagepropertyinfo_name"))));
		}
		return out;
	}

	public List<JSONObject> orders() throws JSONException {
		return list("orders");
	}

	private List<JSONObject> list(String key) throws JSONException {
		JSONArray array = data.getJSONArray(key);
		List<JSONObject> out = new ArrayList<>();
		for (int i = 0; i < array.length(); i++) {
			out.add(array.getJSONObject(i));
		}
		return out;
	}

	public JSONObject find(String key, String field, String value) throws JSONException {
		for (JSONObject o : list(key)) {
			if (value.equals(o.optString(field))) {
				return o;
			}
		}
		return null;
	}

	private int indexOf(String key, JSONObject item) throws JSONException {
		return list(key).indexOf(item);
	}

	private static JSONObject ok() throws JSONException {
		return status("0");
	}

	private static JSONObject status(String code) throws JSONException {
		return new JSONObject().put("status", code);
	}

	private static String now() {
		return new SimpleDateFormat(TIME).format(new Date());
	}

	private static String enc(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	private static String dec(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}
}
