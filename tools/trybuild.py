#!/usr/bin/env python3
"""Finds which files under src/main/java compile: the fixpoint that not-built.txt records.

python3 tools/trybuild.py ROOT [--start all|current] [--try PREFIX...] [--max-rounds N] [--restore] [--report PREFIX...]
Each round writes ROOT/not-built.txt (entries with a reason, plus the files that failed so far), runs
`mvn -o -q compile`, and adds every file with a compile error; it stops when the compile passes. Work on a
scratch worktree: it rewrites not-built.txt (unless --restore) and deletes compiled classes between rounds.
Errors of every round go to ROOT/target/trybuild-out/errors.txt, the failed files to failed.txt.
"""
import fcntl, os, re, subprocess, sys, time

root = os.path.abspath(sys.argv[1])
args = sys.argv[2:]
start = 'all'
report = []
if '--start' in args:
    start = args[args.index('--start') + 1]
trylist = []
if '--report' in args:
    report = [a for a in args[args.index('--report') + 1:] if not a.startswith('--')]
if '--try' in args:
    i = args.index('--try') + 1
    while i < len(args) and not args[i].startswith('--'):
        trylist.append(args[i]); i += 1
restore = '--restore' in args
max_rounds = int(args[args.index('--max-rounds') + 1]) if '--max-rounds' in args else 999

nb = os.path.join(root, 'not-built.txt')
orig = open(nb).read().splitlines()
header = [l for l in orig if l.startswith('#')]
reasoned = [l for l in orig if not l.startswith('#') and '#' in l]
plain = [l.strip() for l in orig if l.strip() and not l.startswith('#') and '#' not in l]
reasoned_paths = {l.split('#')[0].strip() for l in reasoned}
failed = set(plain) if start == 'current' else set()
if trylist:
    failed = {f for f in set(plain) if not any(f.startswith(t) for t in trylist)}
    report = report or trylist

src = os.path.join(root, 'src/main/java')
allfiles = set()
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            allfiles.add(os.path.relpath(os.path.join(d, f), src))

outdir = os.path.join(root, 'target/trybuild-out')
os.makedirs(outdir, exist_ok=True)
errlog = open(os.path.join(outdir, 'errors.txt'), 'w')
sel_prefix = os.path.join(root, 'target/selected-src/')
kt_re = re.compile(r'(?:\[ERROR\]\s*)?(?:e: )?file://(\S+?\.kt):(\d+):(\d+) (.*)')
java_re = re.compile(r'\[ERROR\]\s*(/\S+?\.java):\[(\d+),(\d+)\] (.*)')
sym_re = re.compile(r'\s*(?:\[ERROR\]\s*)?(symbol|location):\s*(.*)')

def rel(p):
    if p.startswith(sel_prefix):
        r = p[len(sel_prefix):]
        return None if r.startswith('stubs/') else r
    if p.startswith(src + '/'):
        return p[len(src) + 1:]
    return None

CUTOFF = time.mktime((2026, 12, 1, 0, 0, 0, 0, 0, -1))

def drop_compiled():
    # classes compiled by earlier rounds or builds must not stand in for sources that now fail
    # (the AARs' unpacked classes carry their archive dates, long before the cutoff)
    cdir = os.path.join(root, 'target/classes')
    for d, _, fs in os.walk(cdir):
        for f in fs:
            fp = os.path.join(d, f)
            if f.endswith('.class') and os.path.getmtime(fp) > CUTOFF:
                os.remove(fp)

rnd = 0
while True:
    rnd += 1
    drop_compiled()
    with open(nb, 'w') as f:
        body = reasoned + sorted(failed - reasoned_paths)
        f.write('\n'.join(header + sorted(body, key=lambda l: l.split('#')[0].strip())) + '\n')
    env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx3g'))
    lockf = open('/tmp/trybuild.lock.%d' % (sum(root.encode()) % 3), 'w')  # at most 3 compiles at once
    fcntl.flock(lockf, fcntl.LOCK_EX)
    t0 = time.time()
    p = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=root, capture_output=True, text=True, env=env)
    fcntl.flock(lockf, fcntl.LOCK_UN)
    out = (p.stdout + p.stderr).splitlines()
    new = set()
    last = None
    for line in out:
        m = kt_re.match(line) or java_re.match(line)
        if m:
            r = rel(m.group(1))
            last = r
            errlog.write(f'R{rnd} {r or m.group(1)}:{m.group(2)} {m.group(4)}\n')
            if r:
                new.add(r)
            elif 'error' not in line.lower() or True:
                pass
            continue
        s = sym_re.match(line)
        if s and last:
            errlog.write(f'R{rnd}   {s.group(1)}: {s.group(2)}\n')
    errlog.flush()
    print(f'round {rnd}: rc={p.returncode} new failing={len(new)} failed={len(failed)} {time.time()-t0:.0f}s', flush=True)
    if p.returncode == 0:
        break
    if not new:
        print('\n'.join(out[-60:]))
        print('compile failed with no attributable file errors; stopping')
        break
    failed |= new
    if rnd >= max_rounds:
        break

with open(os.path.join(outdir, 'failed.txt'), 'w') as f:
    f.write('\n'.join(sorted(failed - reasoned_paths)) + '\n')
print(f'compiled: {len(allfiles) - len(failed | reasoned_paths)} of {len(allfiles)}; failed {len(failed - reasoned_paths)}')
if trylist:
    ok = sorted(f for f in allfiles if any(f.startswith(t) for t in trylist) and f not in failed and f not in reasoned_paths)
    bad = sorted(f for f in failed if any(f.startswith(t) for t in trylist))
    outside = sorted(f for f in failed if not any(f.startswith(t) for t in trylist) and f not in plain)
    print(f'in your prefixes: {len(ok)} compile, {len(bad)} fail')
    if outside:
        print('NEWLY BROKEN outside your prefixes (you broke them):', ' '.join(outside))
if report:
    seen = set()
    for line in open(os.path.join(outdir, 'errors.txt')):
        key = line.split(' ', 1)[1] if ' ' in line else line
        if any(x in line for x in report) and key not in seen:
            seen.add(key)
            print(line, end='')
if restore:
    open(nb, 'w').write('\n'.join(orig) + '\n')
