#!/usr/bin/env bash
# Starts the app's backend on 127.0.0.1: a throw-away PostgreSQL 15 cluster in server/data/
# (made anew on each cold start) and parse-server at http://127.0.0.1:1337/parse/.
# Idempotent; server/stop.sh stops both. Needs Debian's postgresql-15, node 20+ and npm.
set -euo pipefail
cd "$(dirname "$0")"
PG_BIN=/usr/lib/postgresql/15/bin
PG_PORT=${PG_PORT:-5439}
URL=http://127.0.0.1:1337/parse
APP=(-H 'X-Parse-Application-Id: tiklike' -H 'X-Parse-Master-Key: tiklike-master-key')
mkdir -p data
if curl -sf "$URL/health" >/dev/null; then echo "Parse server already running at $URL/"; exit 0; fi

# postgres refuses to run as root: run it as the OS user postgres then.
as_pg() { if [ "$(id -u)" = 0 ]; then (cd / && runuser -u postgres -- "$@"); else "$@"; fi; }
PGDATA=$PWD/data/pg
# The postgres user must be able to reach server/data; if a parent folder bars it, use /tmp.
as_pg test -x "$PWD/data" || PGDATA=/tmp/tiklike-pg-$PG_PORT
echo "$PGDATA" > data/pgdata

if ! as_pg "$PG_BIN/pg_ctl" status -D "$PGDATA" >/dev/null 2>&1; then
  rm -rf "$PGDATA" && mkdir -p "$PGDATA"
  [ "$(id -u)" = 0 ] && chown postgres: "$PGDATA"
  as_pg "$PG_BIN/initdb" -D "$PGDATA" -U postgres --auth=trust -E UTF8 >data/initdb.log
  as_pg "$PG_BIN/pg_ctl" start -w -D "$PGDATA" -l "$PGDATA/server.log" \
    -o "-c listen_addresses=127.0.0.1 -p $PG_PORT -c unix_socket_directories=''" >/dev/null
  as_pg "$PG_BIN/createdb" -h 127.0.0.1 -p "$PG_PORT" -U postgres tiklike
fi

[ -d node_modules ] || npm ci --no-audit --no-fund
node node_modules/.bin/parse-server --appId tiklike --clientKey tiklike-client-key \
  --masterKey tiklike-master-key --databaseURI "postgres://postgres@127.0.0.1:$PG_PORT/tiklike" \
  --host 127.0.0.1 --port 1337 --mountPath /parse --serverURL "$URL" --logsFolder "$PWD/data/logs" \
  >data/parse.log 2>&1 &
echo $! > data/parse.pid
for _ in $(seq 60); do curl -sf "$URL/health" >/dev/null && break; sleep 0.5; done
curl -sf "$URL/health" >/dev/null || { tail -20 data/parse.log; echo "Parse server did not start" >&2; exit 1; }

# The app's classes and the fields its code reads and writes (error 103 = already there).
schema() { curl -sf "${APP[@]}" -H 'Content-Type: application/json' -X POST "$URL/schemas/$1" \
  -d "{\"className\":\"$1\",\"fields\":{$2}}" >/dev/null || true; }
S='{"type":"String"}' N='{"type":"Number"}' B='{"type":"Boolean"}'
schema TTConfigDB "\"base_url\":$S,\"user_agent\":$S,\"img_server\":$S,\"test_user\":$S,\"extra_server_api\":$N,\"fake_promotion_target\":$N,
  \"stars_rating\":$N,\"followers_promo\":$N,\"followers_promo_non_purchased_users\":$N,
  \"max_free_promo\":$N,\"reward_video\":$N,\"test_mode\":$B"
schema TTFollowPromotion "\"userId\":$S,\"uniqueId\":$S,\"coversMedium\":$S,\"follow_target\":$N,\"is_f_user\":$N"
schema TTPurchase "\"unique_id\":$S,\"purchase_receipt\":$S,\"orderId\":$S,\"signature\":$S,
  \"is_fake_purchase\":$B,\"is_star_allow\":$B"
schema _Installation ""
echo "Parse server ready at $URL/ (app id tiklike, PostgreSQL on 127.0.0.1:$PG_PORT)"
