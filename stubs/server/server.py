#!/usr/bin/env python3
"""Stand-in for the magazine's servers (magazine.example, periodical.example, monthly-mag.example,
monthly-app.example), which cannot be reached from here. One HTTPS server answers for all four
names (stubs/hosts maps them to 127.0.0.1; make-cert.sh makes the certificate) and dispatches by
path; its data is in data/:

  GET  dat/app/settings_android.xml, dat/app/language_{tc,sc,en}.xml   the files in data/
  GET  api/app/GetIssueYearList, api/app/GetIssueByYear/{year}          from data/catalogue.json
  POST api/app/Login {username, password}                               users from data/users.json;
       a new token per login, the user's older tokens dropped
  POST api/app/Logout {userID, token}                                   drops the token
  POST api/app/Download form issue, userID, token, t                    553 unknown token, 552 no pages,
       else the issue's pages zipped (application/octet-stream, same bytes every time; Range: bytes=N-
       answered 206 with Content-Range)
  GET  img/{name}.png                                                   solid-colour PNGs from the data
  GET  web/{name}.html                                                  data/web/ pages the settings link to

API answers are the app's ResponseData JSON: data_Msg {statusCode, tc, sc, en} (a status ending in 1
is success), data_Result, data_SpeicalHandling. Tokens live in memory.

Usage: server.py --cert server.pem --key server.key [--port 443] [--host 127.0.0.1]
Logs one line per request to stderr; SIGTERM stops it.
"""
import argparse
import io
import json
import os
import re
import secrets
import signal
import ssl
import struct
import sys
import threading
import zipfile
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
COVER_SIZE = (90, 120)
PAGE_SIZE = (240, 320)

# status codes: years and issues 51x, login 53x, logout 54x, download 55x
MESSAGES = {
    511: ("成功", "成功", "OK"),
    512: ("沒有這一年的期刊", "没有这一年的期刊", "No issues for this year"),
    531: ("登入成功", "登录成功", "Logged in"),
    532: ("用戶名或密碼錯誤", "用户名或密码错误", "Wrong user name or password"),
    541: ("已登出", "已登出", "Logged out"),
    543: ("登入狀態無效", "登录状态无效", "Not logged in"),
    552: ("找不到這一期的內容", "找不到这一期的内容", "This issue is not available"),
    553: ("登入已失效，請重新登入", "登录已失效，请重新登录", "Your login has expired, please log in again"),
}


def load_json(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


CATALOGUE = load_json("catalogue.json")
USERS = {u["userName"]: u for u in load_json("users.json")["users"]}
YEARS = CATALOGUE["years"]
ISSUES = {i["issue"]: i for y in YEARS for i in y["issues"]}
IMAGES = dict(CATALOGUE["images"])
IMAGES.update({"cover_" + code: [i["cover"], *COVER_SIZE] for code, i in ISSUES.items()})
WEB_PAGES = {f[:-5]: f for f in os.listdir(os.path.join(DATA, "web")) if f.endswith(".html")}

TOKENS = {}  # token -> userID
TOKENS_LOCK = threading.Lock()


def png(colour, width, height):
    """A solid-colour 8-bit RGB PNG; colour is "#rrggbb"."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    row = b"\0" + bytes.fromhex(colour[1:]) * width
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height, 9))
            + chunk(b"IEND", b""))


def issue_zip(issue):
    """The issue's pages as page_01.png, page_02.png ...; fixed dates, so the bytes never change."""
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_STORED) as z:
        for n, colour in enumerate(issue["pages"], 1):
            z.writestr(zipfile.ZipInfo("page_%02d.png" % n, (2020, 1, 1, 0, 0, 0)), png(colour, *PAGE_SIZE))
    return buf.getvalue()


def response_data(status, result=None, message=None, special=None):
    tc, sc, en = MESSAGES[status] if message is None else (message["tc"], message["sc"], message["en"])
    return {"data_Msg": {"statusCode": status, "tc": tc, "sc": sc, "en": en},
            "data_Result": result, "data_SpeicalHandling": special}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    timeout = 60

    def setup(self):
        super().setup()
        self.request.do_handshake()  # here, in the request's thread, not in accept()

    def do_GET(self):
        self.handle_request()

    do_HEAD = do_POST = do_GET

    def handle_request(self):
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        url = urlsplit(self.path)
        path = url.path.lstrip("/")
        if path == "dat/app/settings_android.xml" or re.fullmatch(r"dat/app/language_(tc|sc|en)\.xml", path):
            with open(os.path.join(DATA, path.rsplit("/", 1)[1]), "rb") as f:
                return self.send_body(200, "text/xml; charset=utf-8", f.read())
        if path == "api/app/GetIssueYearList":
            years = [{k: y[k] for k in ("name_tc", "name_sc", "name_en", "value", "needGoldMember")} for y in YEARS]
            return self.send_json(response_data(511, years))
        m = re.fullmatch(r"api/app/GetIssueByYear/([^/]+)", path)
        if m:
            return self.issues_of_year(m.group(1))
        if path in ("api/app/Login", "api/app/Logout", "api/app/Download"):
            params = dict(parse_qsl(url.query))
            params.update(self.parse_body(body))
            return getattr(self, path.rsplit("/", 1)[1].lower())(params)
        m = re.fullmatch(r"img/([\w-]+)\.png", path)
        if m and m.group(1) in IMAGES:
            return self.send_body(200, "image/png", png(*IMAGES[m.group(1)]))
        m = re.fullmatch(r"web/([\w-]+)\.html", path)
        if m and m.group(1) in WEB_PAGES:
            with open(os.path.join(DATA, "web", WEB_PAGES[m.group(1)]), "rb") as f:
                return self.send_body(200, "text/html; charset=utf-8", f.read())
        self.send_body(404, "text/plain; charset=utf-8", b"not found\n")

    def parse_body(self, body):
        """JSON bodies (Login, Logout) or form bodies (Download); values as strings."""
        text = body.decode("utf-8", "replace")
        if "json" in (self.headers.get("Content-Type") or ""):
            try:
                data = json.loads(text)
            except ValueError:
                return {}
            return {k: str(v) for k, v in data.items()} if isinstance(data, dict) else {}
        return dict(parse_qsl(text))

    def issues_of_year(self, value):
        year = next((y for y in YEARS if y["value"] == value), None)
        if year is None:
            return self.send_json(response_data(512))
        issues = [{"issue": i["issue"],
                   "image": "https://periodical.example/img/cover_%s.png" % i["issue"],
                   "displayTitle": i["displayTitle"],
                   "description": i["description"]} for i in year["issues"]]
        self.send_json(response_data(511, issues))

    def login(self, params):
        user = USERS.get(params.get("username", ""))
        if user is None or user["password"] != params.get("password"):
            return self.send_json(response_data(532))
        if "status" in user:
            return self.send_json(response_data(user["status"], message=user["message"], special=user["dialog"]))
        token = secrets.token_hex(16)
        with TOKENS_LOCK:
            for old in [t for t, uid in TOKENS.items() if uid == user["userID"]]:
                del TOKENS[old]
            TOKENS[token] = user["userID"]
        self.send_json(response_data(531, {"userID": user["userID"], "token": token,
                                           "userName": user["userName"], "goldMember": user["goldMember"]}))

    def logout(self, params):
        with TOKENS_LOCK:
            known = params.get("userID") is not None and TOKENS.get(params.get("token")) == params.get("userID")
            if known:
                del TOKENS[params["token"]]
        self.send_json(response_data(541 if known else 543))

    def download(self, params):
        with TOKENS_LOCK:
            known = params.get("userID") is not None and TOKENS.get(params.get("token")) == params.get("userID")
        if not known:
            return self.send_json(response_data(553))
        issue = ISSUES.get(params.get("issue"))
        if issue is None or not issue["pages"]:
            return self.send_json(response_data(552))
        self.send_body(200, "application/octet-stream", issue_zip(issue), ranged=True)

    def send_json(self, data):
        self.send_body(200, "application/json; charset=utf-8", json.dumps(data, ensure_ascii=False).encode("utf-8"))

    def send_body(self, status, content_type, body, ranged=False):
        """Sends the header spelled Content-Length; with ranged, answers Range: bytes=N- or N-M with 206."""
        headers = {"Content-Type": content_type}
        m = re.fullmatch(r"bytes=(\d+)-(\d*)", (self.headers.get("Range") or "").strip()) if ranged else None
        if ranged:
            headers["Accept-Ranges"] = "bytes"
        if m:
            total = len(body)
            start, end = int(m.group(1)), min(int(m.group(2) or total - 1), total - 1)
            if start > end:
                status, body = 416, b""
                headers["Content-Range"] = "bytes */%d" % total
            else:
                status, body = 206, body[start:end + 1]
                headers["Content-Range"] = "bytes %d-%d/%d" % (start, end, total)
        headers["Content-Length"] = str(len(body))
        self.send_response(status)
        for name, value in headers.items():
            self.send_header(name, value)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def log_request(self, code="-", size="-"):
        headers = getattr(self, "headers", None)  # absent when the request line was bad
        sys.stderr.write("%s %s%s %s\n" % (self.command, headers.get("Host", "") if headers else "",
                                           getattr(self, "path", ""), getattr(code, "value", code)))

    def log_message(self, format, *args):
        sys.stderr.write("server: %s\n" % (format % args))


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def handle_error(self, request, client_address):
        sys.stderr.write("server: connection from %s:%s ended: %r\n" % (*client_address, sys.exc_info()[1]))


def main():
    parser = argparse.ArgumentParser(description="Stub HTTPS server for the magazine app.")
    parser.add_argument("--cert", required=True)
    parser.add_argument("--key", required=True)
    parser.add_argument("--port", type=int, default=443)
    parser.add_argument("--host", default="127.0.0.1")
    args = parser.parse_args()

    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.cert, args.key)
    httpd = Server((args.host, args.port), Handler)
    httpd.socket = context.wrap_socket(httpd.socket, server_side=True, do_handshake_on_connect=False)
    signal.signal(signal.SIGTERM, lambda signum, frame: sys.exit(0))
    sys.stderr.write("server: https://%s:%d/ serving %s\n" % (args.host, args.port, DATA))
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()


if __name__ == "__main__":
    main()
