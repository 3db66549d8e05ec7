"""Rewrites a copy of a library's res/ folder so that Debian's aapt 1 accepts it (see build/prepare.sh)."""
import os, re, sys

root = sys.argv[1]
macros = {}
for d, _, files in os.walk(root):
    for f in files:
        if f.endswith('.xml') and os.path.basename(d).startswith('values'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2)

def dedupe_styleables(text):
    def one(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr[^>]*name="([^"]+)"', line)
            if a and a.group(1) in seen and '/>' in line:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, text, flags=re.S)

for d, _, files in os.walk(root):
    folder = os.path.basename(d)
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        t = open(p, encoding='utf-8').read()
        o = t
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
        t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)  # same R.styleable field name
        if folder.startswith('values'):
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
            t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', t)
            t = dedupe_styleables(t)
            t = re.sub(r'(<dimen name="[^"]+">)\s*([0-9.]+)%\s*(</dimen>)', lambda m: m.group(1) + '%ddp' % round(float(m.group(2))) + m.group(3), t)
        if folder.startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(p, 'w', encoding='utf-8').write(t)
