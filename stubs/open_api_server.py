# 替身：平台登录服务端的简易替代，供测试和示例在本机用
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        p = dict(parse_qsl(url.query, True), **json.loads(self.rfile.read(int(self.headers["Content-Length"] or 0)) or "{}"))
        # token为T加id
        token = p.get("access_token", p.get("sns_token", "T"))
        openid = p.get("openid", "user-%s" % p.get("tmp_auth_code"))
        reply = {
            "/sso/gettoken": {"access_token": "T%s" % p.get("corpid")},
            "/sns/gettoken": {"access_token": "T%s" % p.get("appid")},
            "/sso/getuserinfo": {"corpid": token[1:], "code": p.get("code")},
            "/sns/get_persistent_code": {"openid": openid, "persistent_code": "P" + openid},
            "/sns/get_sns_token": p.get("persistent_code") == "P" + openid and {"access_token": "T" + openid},
            "/sns/getuserinfo": {"openid": token[1:]},
        }.get(url.path)
        if not reply or not all(p.values()) or token[0] != "T":
            reply = {"errcode": 40001, "errmsg": "bad parameter or token"}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(reply).encode())

    do_POST = do_GET


HTTPServer(("localhost", int(sys.argv[1])), Handler).serve_forever()
