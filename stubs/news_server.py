#!/usr/bin/env python3
"""Stand-in for the NewsAPI v1 server, which can't be reached here. It serves the articles of
articles.json beside it: GET /v1/articles?source=...&sortBy=...&apiKey=... answers that source's
articles, and an unknown or missing source gets HTTP 400. Usage: news_server.py [port], 8080 by default."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'articles.json')) as f:
    ARTICLES = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = {name: values[0] for name, values in parse_qs(url.query).items()}
        source = query.get('source')
        if source not in ARTICLES:
            code, body = 400, {'status': 'error', 'code': 'sourceDoesntExist', 'message': 'No such source.'}
        else:
            code, body = 200, {'status': 'ok', 'source': source, 'sortBy': query.get('sortBy', 'top'),
                               'articles': ARTICLES[source]}
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


HTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler).serve_forever()
