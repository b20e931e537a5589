#!/usr/bin/env python3
"""Writes the app's string tables from tools/strings.tsv.

  python3 tools/strings.py           write the .cvr files (and the Kotlin file for new keys)
  python3 tools/strings.py --check   only check; write nothing

Input: tools/strings.tsv, one row per key: key <TAB> nl <TAB> en <TAB> de (first row is a header;
`\\n` in a text is a newline, `\\t` a tab, `\\\\` a backslash).

The string descriptors in src/main/java/nl/zalrerix/dashboard/strings/*.kt (StringResource(id, key,
setOf(ResourceItem(qualifiers, path, offset, size), ...))) fix, per language file, where each entry
sits. This script reads every descriptor and writes

  src/main/resources/composeResources/nl.zalrerix.dashboard.resources/values{,-de,-en}/strings.commonMain.cvr

in the format Compose resources reads: a first line `version:0`, then one line per entry,
`string|<key>|<base64 of the UTF-8 text>`, each entry exactly at its descriptor's offset and exactly
its size long (the newline is not part of it). The reader splits an entry on '|' and decodes the last
field, so a text shorter than its slot is padded with spaces after the key (inside the key field),
which leaves the text itself untouched. A text too long for its slot is an error naming the key.
Bytes that no descriptor covers are filled with filler lines so that every offset stays right.

Keys in the table that no descriptor has are new keys: they are appended after the last entry of
each file, and their descriptors (`val Res.string.<key>: StringResource`) are written to
src/main/java/nl/zalrerix/dashboard/strings/GeneratedStrings.kt. Adding a key is one row in
strings.tsv and a re-run of this script. A described key is read through the accessors in its
descriptor's own file (a one-line `val Res.string.<key>` beside its holder where the original
accessor has another name or form); this script declares none of them again.
"""
import base64
import os
import re
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TABLE = os.path.join(ROOT, "tools", "strings.tsv")
SRC = os.path.join(ROOT, "src", "main", "java", "nl", "zalrerix", "dashboard", "strings")
ADDED = "GeneratedStrings.kt"
RES = os.path.join(ROOT, "src", "main", "resources")
PKG_DIR = "composeResources/nl.zalrerix.dashboard.resources"
# folder -> (table column, LanguageQualifier or None)
LANGS = {"values": ("nl", None), "values-en": ("en", "en"), "values-de": ("de", "de")}
HEADER = b"version:0\n"


def fail(msgs):
    for m in msgs:
        print("error: " + m, file=sys.stderr)
    sys.exit(1)


def strip_comments(text):
    out, i, n = [], 0, len(text)
    while i < n:
        c = text[i]
        if c == '"':
            j = i + 1
            while j < n and text[j] != '"':
                j += 2 if text[j] == "\\" else 1
            out.append(text[i:j + 1])
            i = j + 1
        elif text.startswith("//", i):
            j = text.find("\n", i)
            i = n if j < 0 else j
        elif text.startswith("/*", i):
            j = text.find("*/", i + 2)
            i = n if j < 0 else j + 2
        else:
            out.append(c)
            i += 1
    return "".join(out)


def call_args(text, start):
    """text[start] is '('; returns the text up to the matching ')'."""
    depth, i = 0, start
    while True:
        c = text[i]
        if c == '"':
            i = text.index('"', i + 1)
        elif c == "(":
            depth += 1
        elif c == ")":
            depth -= 1
            if depth == 0:
                return text[start + 1:i]
        i += 1


ITEM_RE = re.compile(r"\bResourceItem\s*\(")
NUM_RE = re.compile(r"(?:\b(offset|size)\s*=\s*)?(-?\d+)L?\b")


def parse_item(item):
    """-> (folder, qualifiers, offset, size) of one ResourceItem(...) argument list."""
    path = re.search(r'"(composeResources/[^"]*)"', item).group(1)
    quals = re.findall(r'LanguageQualifier\s*\(\s*(?:language\s*=\s*)?"([^"]*)"', item)
    rest = re.sub(r'"[^"]*"', "", item)
    rest = re.sub(r"LanguageQualifier\s*\([^)]*\)", "", rest)
    nums = NUM_RE.findall(rest)
    named = {k: int(v) for k, v in nums if k}
    plain = [int(v) for k, v in nums if not k]
    off = named["offset"] if "offset" in named else (plain.pop(0) if plain else None)
    size = named["size"] if "size" in named else (plain.pop(0) if plain else None)
    return path, quals, off, size


def parse_descriptors():
    """key -> {"file":..., folder: (offset, size)} for every StringResource in strings/.

    A descriptor's ResourceItems are the ones written after the previous StringResource(...) call
    and up to the end of its own (some files build the items just before the call)."""
    found, errors = {}, []
    for name in sorted(os.listdir(SRC)):
        if not name.endswith(".kt") or name == ADDED:  # the generated file is an output
            continue
        code = strip_comments(open(os.path.join(SRC, name), encoding="utf-8").read())
        items = [(m.start(), call_args(code, m.end() - 1)) for m in ITEM_RE.finditer(code)]
        prev_end = 0
        for m in re.finditer(r"\bStringResource\s*\(", code):
            args = call_args(code, m.end() - 1)
            end = m.end() + len(args)
            mine = [it for pos, it in items if prev_end <= pos < end]
            prev_end = end
            ids = re.findall(r'"string:([^"]*)"', args)
            if len(ids) != 1:
                errors.append("%s: a StringResource without one id" % name)
                continue
            key = ids[0]
            literal = re.sub(r"\bResourceItem\s*\((?:[^()]|\((?:[^()]|\([^()]*\))*\))*\)", "", args)
            others = [s for s in re.findall(r'"([^"]*)"', literal) if not s.startswith("string:")]
            if others != [key]:
                errors.append("%s: %s: key %r differs from its id" % (name, key, others))
            slots = {"file": name}
            for item in mine:
                path, quals, off, size = parse_item(item)
                folder = path.split("/")[-2]
                if path != "%s/%s/strings.commonMain.cvr" % (PKG_DIR, folder) or folder not in LANGS:
                    errors.append("%s: %s: unexpected path %s" % (name, key, path))
                    continue
                if quals != ([LANGS[folder][1]] if LANGS[folder][1] else []):
                    errors.append("%s: %s: qualifier %s does not fit %s" % (name, key, quals, folder))
                if off is None or size is None or folder in slots:
                    errors.append("%s: %s: unreadable item for %s" % (name, key, folder))
                    continue
                slots[folder] = (off, size)
            if set(slots) != set(LANGS) | {"file"}:
                errors.append("%s: %s: items for %s" % (name, key, sorted(slots)))
            if key in found:
                errors.append("%s: %s: also described in %s" % (name, key, found[key]["file"]))
            found[key] = slots
    if errors:
        fail(errors)
    return found


RECEIVERS = r"(?:Res\.string|Strings|StringResources|Res\.StringResources)"


def object_spans(code):
    spans = []
    for m in re.finditer(r"\bobject\s+\w+\s*\{", code):
        depth, i = 0, m.end() - 1
        while True:
            c = code[i]
            if c == '"':
                i = code.index('"', i + 1)
            elif c == "{":
                depth += 1
            elif c == "}":
                depth -= 1
                if depth == 0:
                    break
            i += 1
        spans.append((m.end(), i))
    return spans


def blocked_names():
    """Names that must not get a generated `val Res.string.<name>` (the original files, not the
    generated one): the string accessors' own property names, and top-level names whose
    declaration a same-named extension on Res.string could capture inside the accessor bodies
    (e.g. a private `val maandag = lazy(...)` read as `maandag.value` in `fun Strings.getMaandag()`).
    Not blocking: functions, object members (read qualified), top-level `val <key>:
    StringResource` holders of that very key (the extension would return the same descriptor),
    and file-private holders in a file without Res.string-receiver bodies, or that nothing reads."""
    blocked = set()
    for name in os.listdir(SRC):
        if not name.endswith(".kt") or name == ADDED:
            continue
        code = strip_comments(open(os.path.join(SRC, name), encoding="utf-8").read())
        spans = object_spans(code)
        receiver_bodies = re.search(r"\b(?:val|fun)\s+" + RECEIVERS + r"\.", code)
        for m in re.finditer(r"\b(val|var|object|class|typealias)\s+((?:[\w.]+\.)?)(\w+)", code):
            kind, recv, ident = m.groups()
            if kind in ("val", "var") and recv:
                if re.fullmatch(RECEIVERS + r"\.", recv):
                    blocked.add(ident)  # an accessor already named so
                continue
            if kind in ("val", "var") and any(a <= m.start() < b for a, b in spans):
                continue
            same_key_holder = re.match(r"\s*:\s*StringResource\s+by\s+lazy\s*\{\s*StringResource\s*\(\s*(?:id\s*=\s*)?\"string:(\w+)\"",
                                       code[m.end():])
            if kind == "val" and same_key_holder and same_key_holder.group(1) == ident:
                continue
            private = re.search(r"\bprivate\s+$", code[max(0, m.start() - 30):m.start()])
            if kind == "val" and private and (not receiver_bodies or len(re.findall(r"(?<![\w.])" + ident + r"\b", re.sub(r'"[^"]*"', '""', code))) == 1):
                continue  # a file-private holder that no accessor body with a Res.string receiver can read
            blocked.add(ident)
    return blocked


def unescape(s):
    return re.sub(r"\\(.)", lambda m: {"n": "\n", "t": "\t"}.get(m.group(1), m.group(1)), s)


def read_table():
    rows, errors = {}, []
    with open(TABLE, encoding="utf-8") as f:
        lines = f.read().split("\n")
    for no, line in enumerate(lines[1:], 2):
        if not line.strip():
            continue
        cols = line.split("\t")
        if len(cols) != 4:
            errors.append("strings.tsv:%d: %d columns, want 4 (key, nl, en, de)" % (no, len(cols)))
            continue
        key = cols[0].strip()
        if not re.fullmatch(r"[a-z0-9_]+", key, re.I):
            errors.append("strings.tsv:%d: bad key %r" % (no, key))
        elif key in rows:
            errors.append("strings.tsv:%d: %s is listed twice" % (no, key))
        texts = [unescape(c) for c in cols[1:]]
        for lang, t in zip(("nl", "en", "de"), texts):
            if not t.strip():
                errors.append("strings.tsv:%d: %s has no %s text" % (no, key, lang))
        rows[key] = dict(zip(("nl", "en", "de"), texts))
    if errors:
        fail(errors)
    return rows


def entry(key, text, size=None):
    b64 = base64.b64encode(text.encode("utf-8"))
    head = b"string|" + key.encode()
    body = b"|" + b64
    if size is None:
        return head + body
    pad = size - len(head) - len(body)
    if pad < 0:
        cap = (size - len(head) - 1) // 4 * 3
        return "%s: the %%s text is %d bytes, its slot holds %d: shorten it" % (key, len(text.encode("utf-8")), cap)
    return head + b" " * pad + body


def build(desc, rows):
    errors = []
    missing = sorted(set(desc) - set(rows))
    if missing:
        errors.append("%d descriptor keys have no row in strings.tsv: %s" % (len(missing), " ".join(missing[:40])))
    new_keys = [k for k in rows if k not in desc]
    files, added = {}, {}
    for folder, (col, _) in LANGS.items():
        slots = sorted((desc[k][folder][0], desc[k][folder][1], k) for k in desc if k in rows)
        buf = bytearray(HEADER)
        for off, size, key in slots:
            if off < len(buf):
                errors.append("%s: %s at %d overlaps the entry before it (ends at %d)" % (folder, key, off, len(buf) - 1))
                continue
            gap = off - len(buf)
            if gap:  # bytes no descriptor covers: one filler line
                buf += (b"#" * (gap - 1)) + b"\n"
            e = entry(key, rows[key][col], size)
            if isinstance(e, str):
                errors.append(e % col)
                e = b"?" * size
            buf += e + b"\n"
        for key in new_keys:
            e = entry(key, rows[key][col])
            added.setdefault(key, {})[folder] = (len(buf), len(e))
            buf += e + b"\n"
        files[folder] = bytes(buf)
    if errors:
        fail(errors)
    return files, added


def verify(files, desc, added):
    errors = []
    every = dict(desc)
    every.update(added)
    for key, slots in every.items():
        for folder in LANGS:
            off, size = slots[folder]
            raw = files[folder][off:off + size]
            parts = raw.decode("utf-8").split("|")
            try:
                text = base64.b64decode(parts[-1], validate=True).decode("utf-8")
            except Exception as ex:
                text, parts = None, [str(ex)]
            ok = parts[0] == "string" and parts[1].rstrip() == key and text and text.strip() \
                and files[folder][off + size:off + size + 1] == b"\n" and (off == 10 or files[folder][off - 1:off] == b"\n")
            if not ok:
                errors.append("%s: slot of %s (%d,%d) does not decode to its text" % (folder, key, off, size))
    if errors:
        fail(errors)


def kotlin_name(key):
    parts = key.split("_")
    return parts[0] + "".join(p[:1].upper() + p[1:] for p in parts[1:])


def kotlin_file(added):
    out = ["@file:OptIn(InternalResourceApi::class)", "",
           "// Generated by tools/strings.py from tools/strings.tsv and the descriptors in this package. Do not",
           "// edit: add a row to tools/strings.tsv and re-run the script.",
           "//",
           "// The keys that the original files did not describe, whose entries follow the last original",
           "// entry in each .cvr file.", "",
           "package nl.zalrerix.dashboard.strings", "",
           "import org.jetbrains.compose.resources.InternalResourceApi",
           "import org.jetbrains.compose.resources.LanguageQualifier",
           "import org.jetbrains.compose.resources.ResourceItem",
           "import org.jetbrains.compose.resources.StringResource", ""]

    def emit(key, slots):
        holder = "added_" + key
        out.extend(["public val Res.string.%s: StringResource" % key,
                    "    get() = %s.value" % holder, "",
                    "private val %s: Lazy<StringResource> = lazy {" % holder,
                    '    StringResource("string:%s", "%s", setOf(' % (key, key)])
        for folder, q in (("values-de", '"de"'), ("values-en", '"en"'), ("values", None)):
            quals = "setOf(LanguageQualifier(%s))" % q if q else "emptySet()"
            out.append('        ResourceItem(%s, "%s/%s/strings.commonMain.cvr", %d, %d),' % (quals, PKG_DIR, folder, slots[folder][0], slots[folder][1]))
        out.extend(["    ))", "}", ""])

    for key in sorted(added):
        emit(key, added[key])
    return "\n".join(out)


def main():
    check_only = "--check" in sys.argv[1:]
    desc = parse_descriptors()
    added_path = os.path.join(SRC, ADDED)
    rows = read_table()
    blocked = blocked_names()
    clash = [k for k in rows if k not in desc and k in blocked]
    if clash:
        fail(["%s: a new key with a name that strings/ already declares: pick another key" % k for k in clash])
    files, added = build(desc, rows)
    verify(files, desc, added)
    if check_only:
        print("ok: %d keys described, %d added, 3 files checked" % (len(desc), len(added)))
        return
    for folder, data in files.items():
        path = os.path.join(RES, PKG_DIR, folder, "strings.commonMain.cvr")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)
    with open(added_path, "w", encoding="utf-8") as f:
        f.write(kotlin_file(added))
    print("wrote 3 .cvr files (%d described keys, %d added keys) and %s (%d accessors)"
          % (len(desc), len(added), ADDED, len(added)))


if __name__ == "__main__":
    main()
