/*
 * Answers GET and HEAD requests, in order, from classpath files under server/static/, then from
 * uploaded files in state.uploads, then from generated pages: a price table at the empty path, the
 * package at the path from the version record's url, a chat page, and a cashier page that shows an
 * order's status from mall or trade orders. Other methods get 405 and unknown paths get 404. Reads
 * of the shared State happen inside synchronized(state).
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the CDN hosts and the outside pages the app opens (stubs/server): the pages and
 * images shipped under server/static/, the files uploaded through the upload host (GET /key), the
 * package of the published app version, the K-line page, the web-pay cashier (which reports the
 * order as it stands: unpaid until a channel says otherwise) and the customer-service chat page.
 */
final class Static {

    private Static() {
    }

    static void serve(HttpExchange ex, State state, String path) throws IOException {
        if (!ex.getRequestMethod().equals("GET") && !ex.getRequestMethod().equals("HEAD")) {
            Server.send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        String key = path.startsWith("/") ? path.substring(1) : path;
        if (key.startsWith("static/") && !key.contains("..")) {
            try (InputStream in = Static.class.getClassLoader().getResourceAsStream("server/" + key)) {
                if (in != null) {
                    Server.send(ex, 200, type(key), Server.readAll(in));
                    return;
                }
            }
        }
        Server.Part file;
        synchronized (state) {
            file = state.uploads.get(key);
        }
        if (file != null) {
            Server.send(ex, 200, file.type != null ? file.type : type(key), file.bytes);
            return;
        }
        String query = ex.getRequestURI().getRawQuery();
        if (key.isEmpty()) {
            Server.send(ex, 200, "text/html; charset=utf-8", page("K线", klineTable(state)));
        } else if (key.equals(packagePath(state))) {
            Server.send(ex, 200, "application/vnd.android.package-archive", apk(state));
        } else if (key.equals("wapchat.html")) {
            Server.send(ex, 200, "text/html; charset=utf-8", page("在线客服", "<p>客服在线时间 09:00-21:00，请留言，我们会尽快回复。</p>"));
        } else if (key.equals("cashier/pay")) {
            String no = param(query, "order_no");
            String status;
            synchronized (state) {
                status = cashierStatus(state, no);
            }
            Server.send(ex, status == null ? 404 : 200, "text/html; charset=utf-8",
                    page("收银台", status == null ? "<p>订单不存在</p>" : "<p>订单号：" + no + "</p><p>状态：" + status + "</p>"));
        } else {
            Server.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Where the package of the published version lies (the url of conf/getVersion's record). */
    private static String packagePath(State state) {
        synchronized (state) {
            return state.data.getAsJsonObject("version").get("url").getAsString().replaceFirst("^https?://[^/]+/", "");
        }
    }

    /** The package of the published version: a zip whose one entry gives its version and notes. */
    private static byte[] apk(State state) throws IOException {
        String record;
        synchronized (state) {
            com.google.gson.JsonObject v = state.data.getAsJsonObject("version");
            record = "versionName=" + v.get("value").getAsString() + "\n" + v.get("content").getAsString() + "\n";
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // The package is a plain zip that holds only assets/version.txt, with no manifest or code,
        // so unlike a real Android package it cannot be installed.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("assets/version.txt"));
            zip.write(record.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static String cashierStatus(State state, String no) {
        if (no == null) {
            return null;
        }
        State.MallOrder m = state.mallOrders.get(no);
        if (m != null) {
            return m.status_des;
        }
        State.TradeOrder t = state.tradeOrders.get(no);
        if (t != null) {
            return t.stage == 0 ? "待付款" : "已付款";
        }
        return null;
    }

    private static String klineTable(State state) {
        StringBuilder s = new StringBuilder("<table>");
        for (com.google.gson.JsonObject f : state.market.frames()) {
            s.append("<tr><td>").append(f.get("code").getAsString()).append("</td><td>")
                    .append(f.get("nowPrice").getAsString()).append("</td></tr>");
        }
        return s.append("</table>").toString();
    }

    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String type(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (k.endsWith(".png")) {
            return "image/png";
        }
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }
}
