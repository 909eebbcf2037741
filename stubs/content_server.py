#!/usr/bin/env python3
"""Stand-in for the three servers that io.syrorel.content calls; not the real services.

One HTTP proxy on 127.0.0.1 answers, from the data file and from what each user did, for
  - the content API:         http://content-dev.sample-api.example/api/v1/...
  - the recommendations API: http://api.syrorel-content.xyz/1.1/json/0/recommendations.get
  - the translation service: https://translate.google.com/translate_a/single (arrives as CONNECT)
Usage: python3 stubs/content_server.py [data.json]
It listens on a free port and prints "<port> <certificate path>" on its first line: the
certificate, made at start with openssl, is the one it shows for the translation host.
"""
import json
import os
import ssl
import subprocess
import sys
import tempfile
import threading
import unicodedata
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

CONTENT_HOST = 'content-dev.sample-api.example'
RECOMMENDATIONS_HOST = 'api.syrorel-content.xyz'
TRANSLATION_HOST = 'translate.google.com'
# How an interest of each kind is listed, and how one is answered by id.
LISTED = {
    'sites': lambda e: {'site': e, 'interested': e['interested']},
    'categories': lambda e: {'category': e, 'interested': e['interested']},
    'topics': lambda e: e,
    'documents': lambda e: {'document': e, 'interested': e['interested']},
}
BY_ID = {
    'sites': lambda e: {'total': 1, 'items': [LISTED['sites'](e)]},
    'categories': lambda e: [e],
    'topics': lambda e: {'total': 1, 'items': [e]},
    'documents': lambda e: e,
}


class Unreadable(Exception):
    pass


class Store:
    def __init__(self, data):
        self.data = data
        self.keys = set(data['apiKeys'])
        self.marked = {}    # (user, kind) -> ids the user is interested in
        self.served = {}    # recommendations session -> articles served so far
        self.lock = threading.Lock()

    def find(self, kind, entity_id):
        return next((e for e in self.data[kind] if e['id'] == entity_id), None)

    def entity(self, kind, item, user):
        with self.lock:
            interested = item['id'] in self.marked.get((user, kind), set())
        return dict(item, _href=f'http://{CONTENT_HOST}/api/v1/{kind}/{item["id"]}', interested=interested)

    def entities(self, kind, user, interested=None):
        found = [self.entity(kind, e, user) for e in self.data[kind]]
        return [e for e in found if interested is None or e['interested'] == interested]

    def mark(self, kind, entity_id, user, interested):
        with self.lock:
            ids = self.marked.setdefault((user, kind), set())
            if interested:
                ids.add(entity_id)
            else:
                ids.discard(entity_id)


def number(query, name):
    try:
        return int(query.get(name, 0))
    except ValueError:
        raise Unreadable(f'{name} is not a number')


def page(items, query):
    offset, limit = number(query, 'offset'), number(query, 'limit')
    return {'total': len(items), 'items': items[offset:offset + limit] if limit > 0 else items[offset:]}


def first(items, query):
    limit = number(query, 'limit')
    return items[:limit] if limit > 0 else items


def content(store, method, parts, query, headers):
    key = headers.get('A', '')
    if not key.startswith('API_KEY ') or key[len('API_KEY '):] not in store.keys:
        return 401, {'error': 'unknown API key'}
    user = headers.get('X', '')
    if parts[:1] == ['interests']:
        return interests(store, method, parts[1:] or ['topics'], query, headers, user)
    if method != 'GET':
        return 405, {'error': method + ' is not served here'}
    if parts[:1] == ['recommendations'] and len(parts) == 2:
        return recommendations(store, parts[1], query, user)
    if len(parts) == 1 and parts[0] in ('sites', 'categories'):
        items = store.entities(parts[0], user)
        return 200, page(items, query) if parts[0] == 'sites' else first(items, query)
    if len(parts) == 2 and parts[0] in ('sites', 'categories', 'topics'):
        item = store.find(parts[0], parts[1])
        if item is None:
            return 404, {'error': 'no such ' + parts[0][:-1]}
        entity = store.entity(parts[0], item, user)
        return 200, {'sites': {'total': 1, 'items': [entity]}, 'categories': [entity], 'topics': entity}[parts[0]]
    return 404, {'error': 'no such path'}


def interests(store, method, parts, query, headers, user):
    kind = parts[0]
    if kind not in LISTED or len(parts) > 2:
        return 404, {'error': 'no such interest kind'}
    if len(parts) == 1:
        if method != 'GET':
            return 405, {'error': method + ' needs an id'}
        return 200, page([LISTED[kind](e) for e in store.entities(kind, user, True)], query)
    if store.find(kind, parts[1]) is None:
        return 404, {'error': 'no such ' + kind[:-1]}
    if method == 'POST':
        store.mark(kind, parts[1], user, headers.get('interested') == 'true')
    elif method == 'DELETE':
        store.mark(kind, parts[1], user, False)
        return 204, None
    entity = store.entity(kind, store.find(kind, parts[1]), user)
    return (200, BY_ID[kind](entity)) if method == 'GET' else (201, entity)


def recommendations(store, kind, query, user):
    if kind == 'sites':
        return 200, page(first(store.entities('sites', user, False), query), {})
    if kind == 'categories':
        return 200, first(store.entities('categories', user, False), query)
    if kind != 'documents':
        return 404, {'error': 'no such recommendation'}
    text = query.get('filter')
    documents = [d for d in store.entities('documents', user, False) if text is None or text in d['title']]
    size = query.get('thumbnailSize')
    items = [{'thumbnail': d['logos'].get(size), 'promoted': False, 'document': d} for d in first(documents, query)]
    return 200, {'requestId': uuid.uuid4().hex, 'contextId': user, 'items': items}


def articles(store, query):
    session = query.get('user.session') or uuid.uuid4().hex
    limit = number(query, 'limit') or len(store.data['articles'])
    with store.lock:
        served = store.served.get(session, 0)
        batch = store.data['articles'][served:served + limit]
        store.served[session] = served + len(batch)
    return 200, {'id': uuid.uuid4().hex, 'session': session, 'list': batch}


def transliterate(char):
    """A letter outside ASCII becomes the word that names it in Unicode: 'ж' -> 'zhe'."""
    words = unicodedata.name(char, '').split()
    if char.isascii() or 'LETTER' not in words or words[-1] == 'LETTER':
        return char
    word = words[words.index('LETTER') + 1].lower()
    return word.capitalize() if 'CAPITAL' in words else word


def translate(query):
    text = query.get('q')
    if not text:
        return 400, {'error': 'no text to translate'}
    return 200, [[[''.join(transliterate(c) for c in text), text, None, None, 1]], None, 'auto']


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.0'

    def do_CONNECT(self):
        self.send_response(200)
        self.end_headers()
        self.wfile.flush()
        self.connection = self.server.tls.wrap_socket(self.connection, server_side=True)
        self.rfile = self.connection.makefile('rb')
        self.wfile = self.connection.makefile('wb')
        self.handle_one_request()
        self.wfile.flush()

    def do_GET(self):
        self.answer('GET')

    def do_POST(self):
        self.answer('POST')

    def do_DELETE(self):
        self.answer('DELETE')

    def answer(self, method):
        url = urlsplit(self.path)
        host = url.hostname or self.headers.get('Host', '').split(':')[0]
        parts = [p for p in url.path.split('/') if p]
        store = self.server.store
        try:
            query = {k: v[-1] for k, v in parse_qs(url.query, errors='strict').items()}
            if host == CONTENT_HOST and parts[:2] == ['api', 'v1']:
                status, body = content(store, method, parts[2:], query, self.headers)
            elif host == RECOMMENDATIONS_HOST and parts == ['1.1', 'json', '0', 'recommendations.get']:
                status, body = articles(store, query)
            elif host == TRANSLATION_HOST and parts == ['translate_a', 'single']:
                status, body = translate(query)
            else:
                status, body = 404, {'error': 'not served here: ' + host + url.path}
        except (Unreadable, UnicodeDecodeError) as e:
            status, body = 400, {'error': str(e)}
        payload = b'' if body is None else json.dumps(body).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)

    def log_message(self, *args):
        pass


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    with open(sys.argv[1] if len(sys.argv) > 1 else os.path.join(here, 'data.json')) as f:
        store = Store(json.load(f))
    folder = tempfile.mkdtemp(prefix='content-stand-in-')
    key, cert = os.path.join(folder, 'key.pem'), os.path.join(folder, 'cert.pem')
    subprocess.run(['openssl', 'req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-days', '2',
                    '-subj', '/CN=' + TRANSLATION_HOST, '-addext', 'subjectAltName=DNS:' + TRANSLATION_HOST,
                    '-keyout', key, '-out', cert], check=True, capture_output=True)
    server = ThreadingHTTPServer(('127.0.0.1', 0), Handler)
    server.daemon_threads = True
    server.store = store
    server.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    server.tls.load_cert_chain(cert, key)
    print(server.server_address[1], cert, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
