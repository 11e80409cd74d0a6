// Stand-in for the file server, its file storage and the video server, on localhost:8765 (the
// default of the app's settings wps.server and video.server). Sample data: the user token
// demo-token with six files, and the playlists below. State is kept: a delete really deletes.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {
    public static final String BASE = "http://localhost:8765/";
    public static final String TOKEN = "demo-token";
    private static final String[] PLAYLISTS = {
            "iqy_a_19rrh8nkvx", "Office入门", "iqy_a_19rrgjdlb5", "新手自学", "iqy_a_19rrh9sfpx", "Excel函数",
            "iqy_a_19rrgi60od", "表格技巧", "iqy_a_19rrgieffh", "Word操作技巧", "iqy_a_19rrgjdaol", "目录索引",
            "iqy_a_19rrgi8h4x", "word排版技巧", "iqy_a_19rrh5ma3d", "Word 入门教程", "iqy_a_19rrha0781", "办公软件制作教程",
            "iqy_a_19rrgjed6t", "文档中各种符号", "iqy_a_19rrgi80k9", "玩转Word2007", "iqy_playlist549515102", "Word 基础教学",
            "iqy_a_19rrgjd6md", "WPS Office考点精讲", "iqy_a_19rrgjbbrp", "文字基本格式", "iqy_playlist443091002", "PPT零基础入门"};
    private static final int EPISODES = 4;
    private static HttpServer server;
    /** id -> file entry (id, name, download_url); contents by the stored file's name */
    private static final Map<String, JsonObject> files = new LinkedHashMap<>();
    private static final Map<String, byte[]> storage = new HashMap<>();
    private static final Map<String, Integer> watched = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start();
    }

    /** Starts the server once and (re)loads the sample data. */
    public static synchronized void start() throws IOException {
        files.clear();
        storage.clear();
        watched.clear();
        String[] names = {"工作总结.docx", "会议纪要.doc", "销售数据.xlsx", "预算表.xls", "产品介绍.pptx", "使用说明.pdf"};
        for (int i = 0; i < names.length; i++) {
            String id = "f" + (i + 1), stored = id + names[i].substring(names[i].lastIndexOf('.'));
            JsonObject file = new JsonObject();
            file.addProperty("id", id);
            file.addProperty("name", names[i]);
            file.addProperty("download_url", BASE + "files/" + stored);
            files.put(id, file);
            storage.put(stored, ("sample content of " + names[i]).getBytes(StandardCharsets.UTF_8));
        }
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0);
            server.createContext("/", StubServer::handle);
            server.start();
        }
    }

    public static synchronized boolean hasFile(String id) {
        return files.containsKey(id);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonObject answer = new JsonObject();
        if (path.startsWith("/files/")) {
            byte[] content = storage.get(path.substring("/files/".length()));
            send(exchange, content == null ? 404 : 200, content == null ? new byte[0] : content);
            return;
        } else if (path.startsWith("/wps/") && !TOKEN.equals(query.get("token"))) {
            error(answer, 1001, "登录已失效，请重新登录");
        } else if (path.equals("/wps/file/list")) {
            JsonArray data = new JsonArray();
            files.values().forEach(data::add);
            answer.add("data", data);
        } else if (path.equals("/wps/file/delete")) {
            JsonObject file = files.remove(query.get("id"));
            if (file == null) {
                error(answer, 1002, "文件不存在");
            } else {
                String url = file.get("download_url").getAsString();
                storage.remove(url.substring(url.lastIndexOf('/') + 1));
            }
        } else if (path.equals("/video/list")) {
            int index = playlist(query.get("pid"));
            if (index < 0) {
                error(answer, 2001, "播放列表不存在");
            } else {
                JsonArray data = new JsonArray();
                for (int n = 1; n <= EPISODES; n++) {
                    JsonObject video = new JsonObject();
                    String vid = PLAYLISTS[index] + "_" + n;
                    video.addProperty("vid", vid);
                    video.addProperty("pid", PLAYLISTS[index]);
                    video.addProperty("title", PLAYLISTS[index + 1] + " 第" + n + "集");
                    video.addProperty("watched", watched.getOrDefault(vid, 0));
                    data.add(video);
                }
                answer.add("data", data);
            }
        } else if (path.equals("/video/play")) {
            String vid = query.getOrDefault("vid", "");
            int sep = vid.lastIndexOf('_');
            String episode = sep < 0 ? "" : vid.substring(sep + 1);
            if (sep < 0 || playlist(vid.substring(0, sep)) < 0 || !episode.matches("[1-9]") || Integer.parseInt(episode) > EPISODES) {
                error(answer, 2002, "视频不存在");
            } else {
                watched.merge(vid, 1, Integer::sum);
                JsonObject data = new JsonObject();
                data.addProperty("url", BASE + "media/" + vid + ".mp4");
                answer.add("data", data);
            }
        } else {
            send(exchange, 404, new byte[0]);
            return;
        }
        if (!answer.has("code")) {
            answer.addProperty("code", 0);
        }
        send(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static int playlist(String pid) {
        for (int i = 0; i < PLAYLISTS.length; i += 2) {
            if (PLAYLISTS[i].equals(pid)) {
                return i;
            }
        }
        return -1;
    }

    private static void error(JsonObject answer, int code, String message) {
        answer.addProperty("code", code);
        answer.addProperty("message", message);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
